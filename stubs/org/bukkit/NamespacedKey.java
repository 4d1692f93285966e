// Stand-in of the server API, from what the plug-in calls.
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.java.JavaPlugin;

public final class NamespacedKey {
    private final String namespace;
    private final String key;

    public NamespacedKey(JavaPlugin plugin, String key){
        this.namespace = plugin.getName().toLowerCase(Locale.ROOT);
        // Bukkit throws on invalid characters here; this stub accepts any.
        this.key = key.toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object o){ return o instanceof NamespacedKey && o.toString().equals(toString()); }

    @Override
    public int hashCode(){ return toString().hashCode(); }

    @Override
    public String toString(){ return namespace + ":" + key; }
}
