// Stand-in for the Bukkit API of a Spigot server: a potion's base data.
package org.bukkit.potion;

public class PotionData
{
    private final PotionType type;

    public PotionData(PotionType type)
    {
        this.type = type;
    }

    public PotionType getType()
    {
        return this.type;
    }
}
