// Stand-in for the Bukkit API of a Spigot server: an item with enchantments and meta.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;

public class ItemStack
{
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private final ItemMeta meta;

    public ItemStack(Material type)
    {
        this.type = type;
        this.meta = Material.POTION == type ? new PotionMeta() : new ItemMeta();
    }

    public Material getType()
    {
        return this.type;
    }

    public Map<Enchantment, Integer> getEnchantments()
    {
        return this.enchantments;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level)
    {
        this.enchantments.put(enchantment, level);
    }

    public ItemMeta getItemMeta()
    {
        // Bukkit returns a copy that must go back through setItemMeta, but here edits to the
        // returned meta change the item.
        return this.meta;
    }
}
