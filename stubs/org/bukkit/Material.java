// Stand-in for the Bukkit API of a Spigot server: a few materials, with the game's own attribute
// modifiers of its weapons and armour per slot, which the server's internals read.
package org.bukkit;

import java.util.function.DoubleFunction;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

public enum Material
{
    AIR(null), STONE(null), POTION(null),
    DIAMOND_SWORD("MAINHAND", "generic.attackDamage", 6.0, "generic.attackSpeed", -2.4),
    DIAMOND_CHESTPLATE("CHEST", "generic.armor", 8.0, "generic.armorToughness", 2.0),
    DIAMOND_HELMET("HEAD", "generic.armor", 3.0, "generic.armorToughness", 2.0);

    private final String slot;
    private final Object[] modifiers;

    Material(String slot, Object... modifiers)
    {
        this.slot = slot;
        this.modifiers = modifiers;
    }

    /**
     * Stand-in only: the modifiers in the named slot by attribute name, each made by the factory
     * from its amount.
     */
    public <M> Multimap<String, M> getModifiers(String slot, DoubleFunction<M> factory)
    {
        Multimap<String, M> modifiers = ArrayListMultimap.create();
        for (int i = 0; slot.equals(this.slot) && i < this.modifiers.length; i += 2)
        {
            modifiers.put((String) this.modifiers[i], factory.apply((Double) this.modifiers[i + 1]));
        }

        return modifiers;
    }
}
