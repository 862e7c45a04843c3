// Stand-in for the Bukkit API of a Spigot server: a listener of events.
package org.bukkit.event;

public interface Listener
{
}
