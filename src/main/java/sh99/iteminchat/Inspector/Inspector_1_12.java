/*
 * Connects AbstractInspector to the 1.12 server internals, supplying its EnumItemSlot type and an
 * ItemLink_1_12 constructor; enchantments keep the inherited name keys such as DAMAGE_ALL.
 */
package sh99.iteminchat.Inspector;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;

import net.minecraft.server.v1_12_R1.AttributeModifier;
import net.minecraft.server.v1_12_R1.EnumItemSlot;
import sh99.iteminchat.Main;
import sh99.iteminchat.Entity.ItemLink_1_12;

/**
 * Inspects items on 1.12 servers.
 */
public class Inspector_1_12 extends AbstractInspector<ItemLink_1_12, EnumItemSlot>
{
    /**
     * Creates the inspector with the plugin's configuration.
     */
    public Inspector_1_12(FileConfiguration config, Main plugin)
    {
        // The enum class lets inspectModifiers visit every slot, and each inspect call gets a new
        // link from the supplier.
        super(config, plugin, EnumItemSlot.class, ItemLink_1_12::new);
    }

    @Override
    protected Multimap<String, Double> getModifiers(ItemStack item, EnumItemSlot slot)
    {
        // The Guava view maps each value through d lazily, on read.
        return Multimaps.transformValues(CraftItemStack.asNMSCopy(item).a(slot), AttributeModifier::d);
    }

    @Override
    protected void setArmor(ItemLink_1_12 itemLink, EnumItemSlot slot, String armor, String armorThoughness)
    {
        // Both texts land under one slot.
        itemLink.setArmor(slot, armor);
        itemLink.setArmorThoughness(slot, armorThoughness);
    }
}
