// Stand-in for the 1.10 server's internals.
package net.minecraft.server.v1_10_R1;

import org.bukkit.Material;

import com.google.common.collect.Multimap;

public class ItemStack
{
    private final Material type;

    public ItemStack(Material type)
    {
        this.type = type;
    }

    public Multimap<String, AttributeModifier> a(EnumItemSlot slot)
    {
        return this.type.getModifiers(slot.name(), AttributeModifier::new);
    }
}
