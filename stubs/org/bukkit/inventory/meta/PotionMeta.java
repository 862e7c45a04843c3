// Stand-in for the Bukkit API of a Spigot server: a potion's meta.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

public class PotionMeta extends ItemMeta
{
    private PotionData basePotionData = new PotionData(PotionType.WATER);

    public PotionData getBasePotionData()
    {
        return this.basePotionData;
    }

    public void setBasePotionData(PotionData basePotionData)
    {
        this.basePotionData = basePotionData;
    }
}
