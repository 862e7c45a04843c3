// Stand-in for the Bukkit API of a Spigot server: registers listeners and calls their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
    private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

    public void registerEvents(Listener listener, Plugin plugin)
    {
        this.listeners.put(listener, plugin);
    }

    public void callEvent(Object event) throws ReflectiveOperationException
    {
        for (Listener listener : this.listeners.keySet())
        {
            for (Method method : listener.getClass().getMethods())
            {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    // Bukkit logs a handler's exception, but here it escapes.
                    method.invoke(listener, event);
                }
            }
        }
    }

    /**
     * Listeners stay registered here, while Bukkit unregisters them on disable.
     */
    public void disablePlugin(Plugin plugin)
    {
        ((JavaPlugin) plugin).setEnabled(false);
    }
}
