// Stand-in for the Bukkit API of a Spigot server: a few enchantments, by name and by key.
package org.bukkit.enchantments;

import org.bukkit.NamespacedKey;

public enum Enchantment
{
    DAMAGE_ALL("sharpness"), DURABILITY("unbreaking"), PROTECTION_ENVIRONMENTAL("protection"), FIRE_ASPECT("fire_aspect");

    private final String key;

    Enchantment(String key)
    {
        this.key = key;
    }

    public String getName()
    {
        return this.name();
    }

    public NamespacedKey getKey()
    {
        return new NamespacedKey("minecraft", this.key);
    }
}
