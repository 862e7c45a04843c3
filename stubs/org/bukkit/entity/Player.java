// Stand-in for the Bukkit API of a Spigot server: an online player, who prints what it receives.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.PlayerInventory;

import net.md_5.bungee.api.chat.BaseComponent;

public class Player
{
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();

    public Player(String name)
    {
        this.name = name;
    }

    public String getDisplayName()
    {
        return this.name;
    }

    public boolean hasPermission(String permission)
    {
        // Only granted permissions count here; Bukkit also applies permission defaults.
        return this.permissions.contains(permission);
    }

    /**
     * Stand-in only: grants or takes a permission.
     */
    public void setPermission(String permission, boolean value)
    {
        if (value)
        {
            this.permissions.add(permission);
        }
        else
        {
            this.permissions.remove(permission);
        }
    }

    public PlayerInventory getInventory()
    {
        return this.inventory;
    }

    public Player spigot()
    {
        // Spigot returns a separate Player.Spigot; here the player itself.
        return this;
    }

    public void sendMessage(String message)
    {
        this.messages.add(message);
        System.out.println("[to " + this.name + "] " + message);
    }

    /**
     * Receives the components' text, each hover text following its component in braces.
     */
    public void sendMessage(BaseComponent... components)
    {
        StringBuilder message = new StringBuilder();
        for (BaseComponent component : components)
        {
            message.append(component.toLegacyText());
            if (null != component.getHoverEvent())
            {
                message.append(" {").append(BaseComponent.toLegacyText(component.getHoverEvent().getValue())).append("}");
            }
        }

        this.sendMessage(message.toString());
    }

    /**
     * Stand-in only: every message that the player received.
     */
    public List<String> getMessages()
    {
        return this.messages;
    }
}
