// Stand-in for the Bukkit API of a Spigot server: its Bukkit version and plugin manager.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server
{
    private final String bukkitVersion;
    private final PluginManager pluginManager = new PluginManager();

    public Server(String bukkitVersion)
    {
        this.bukkitVersion = bukkitVersion;
    }

    public String getBukkitVersion()
    {
        return this.bukkitVersion;
    }

    public PluginManager getPluginManager()
    {
        return this.pluginManager;
    }
}
