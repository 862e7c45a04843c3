// Stand-in for the Bukkit API of a Spigot server: a player's chat message.
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent
{
    private final Player player;
    private final String message;
    private final Set<Player> recipients;
    private boolean cancelled;

    public AsyncPlayerChatEvent(boolean async, Player who, String message, Set<Player> players)
    {
        this.player = who;
        this.message = message;
        this.recipients = players;
    }

    public Player getPlayer()
    {
        return this.player;
    }

    public String getMessage()
    {
        return this.message;
    }

    public String getFormat()
    {
        // This format is fixed here. Bukkit's default is the same, but plugins can change it with
        // setFormat.
        return "<%1$s> %2$s";
    }

    public Set<Player> getRecipients()
    {
        return this.recipients;
    }

    public boolean isCancelled()
    {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled)
    {
        this.cancelled = cancelled;
    }
}
