// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
    private String name;

    public void onEnable(){
    }

    public final String getName(){ return name; }

    // The server names the plug-in from its plugin.yml before it enables it.
    public final void init(String name){ this.name = name; }
}
