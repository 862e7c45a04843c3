// Stand-in for the Bukkit API of a Spigot server: a player's inventory.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory
{
    private ItemStack itemInMainHand = new ItemStack(Material.AIR);

    public ItemStack getItemInMainHand()
    {
        return this.itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item)
    {
        this.itemInMainHand = item;
    }
}
