// Stand-in for the Bukkit API of a Spigot server: a plugin.
package org.bukkit.plugin;

public interface Plugin
{
    boolean isEnabled();
}
