// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin){
        listeners.add(listener);
        // Bukkit also registers non-public handlers and sorts by priority.
        for(Method method : listener.getClass().getMethods()){
            if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1){
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    public List<Listener> getListeners(){ return listeners; }

    public void callEvent(Event event){
        for(Map.Entry<Listener, Method> handler : handlers){
            if(handler.getValue().getParameterTypes()[0].isInstance(event)){
                try{
                    handler.getValue().invoke(handler.getKey(), event);
                }catch(ReflectiveOperationException ex){
                    // Bukkit logs a failing handler and calls the rest; this throws.
                    throw new IllegalStateException(ex);
                }
            }
        }
    }
}
