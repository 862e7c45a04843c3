/*
 * Connects AbstractInspector to the 1.9 server internals: it hands over that server's EnumItemSlot
 * and an ItemLink_1_09 constructor, and keeps the inherited name-based enchantment keys.
 */
package sh99.iteminchat.Inspector;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;

import net.minecraft.server.v1_9_R1.AttributeModifier;
import net.minecraft.server.v1_9_R1.EnumItemSlot;
import sh99.iteminchat.Main;
import sh99.iteminchat.Entity.ItemLink_1_09;

/**
 * Inspects items on 1.9 servers.
 */
public class Inspector_1_09 extends AbstractInspector<ItemLink_1_09, EnumItemSlot>
{
    /**
     * Creates the inspector with the plugin's configuration.
     */
    public Inspector_1_09(FileConfiguration config, Main plugin)
    {
        // inspectModifiers loops over this enum's constants, and inspect calls the supplier once
        // per link.
        super(config, plugin, EnumItemSlot.class, ItemLink_1_09::new);
    }

    @Override
    protected Multimap<String, Double> getModifiers(ItemStack item, EnumItemSlot slot)
    {
        // Multimaps.transformValues returns a view that applies d to each value when read.
        return Multimaps.transformValues(CraftItemStack.asNMSCopy(item).a(slot), AttributeModifier::d);
    }

    @Override
    protected void setArmor(ItemLink_1_09 itemLink, EnumItemSlot slot, String armor, String armorThoughness)
    {
        // Stores both values under the same slot.
        itemLink.setArmor(slot, armor);
        itemLink.setArmorThoughness(slot, armorThoughness);
    }
}
