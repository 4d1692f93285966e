// Stand-in server start: begins an empty server, loads the plug-in that plugin.yml names and enables it.
package org.bukkit;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Properties;

import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer {
    public static JavaPlugin load() throws Exception {
        // Unlike Bukkit, whose server can be set only once, each load starts fresh recipes and
        // listeners.
        Bukkit.recipes = new LinkedHashMap<>();
        Bukkit.pluginManager = new PluginManager();
        // plugin.yml's flat "key: value" lines read as properties.
        Properties description = new Properties();
        try(InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")){
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.init(description.getProperty("name"));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load();
        System.out.println("Enabled " + plugin.getName());
        System.out.println("Recipes: " + Bukkit.recipes.keySet());
        for(Listener listener : Bukkit.getPluginManager().getListeners()){
            System.out.println("Listener: " + listener.getClass().getName());
        }
    }
}
