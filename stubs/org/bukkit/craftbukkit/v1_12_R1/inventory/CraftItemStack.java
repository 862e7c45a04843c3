// Stand-in for the 1.12 server's internals.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import net.minecraft.server.v1_12_R1.ItemStack;

public class CraftItemStack
{
    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack item)
    {
        // Only the type carries over; CraftBukkit also copies amount and meta.
        return new ItemStack(item.getType());
    }
}
