// Stand-in for the Bukkit API of a Spigot server: a few potion types.
package org.bukkit.potion;

public enum PotionType
{
    WATER, SPEED, STRENGTH, INSTANT_HEAL
}
