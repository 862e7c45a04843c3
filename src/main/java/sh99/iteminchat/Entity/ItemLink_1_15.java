/*
 * Keeps the armor and armor toughness texts of each armor slot for the 1.15 server, keyed by its
 * EnumItemSlot, in fields inherited from AbstractItemLink. Inspector_1_15 fills them through the
 * setters, and CHEST, LEGS, FEET and HEAD each map to their own field.
 */
package sh99.iteminchat.Entity;

import net.minecraft.server.v1_15_R1.EnumItemSlot;

public class ItemLink_1_15 extends AbstractItemLink implements ItemLink
{
    /**
     * Receives the formatted toughness sum, such as 2; any other slot falls out of the switch and
     * nothing is stored.
     */
    public void setArmorThoughness(EnumItemSlot enumItemSlot, String armorThoughness)
    {
        switch(enumItemSlot)
        {
            case CHEST:
                this.chestThoughness = armorThoughness;

                return;

            case LEGS:
                this.legThoughness = armorThoughness;

                return;

            case FEET:
                this.feetThougness = armorThoughness;

                return;

            case HEAD:
                this.headThoughness = armorThoughness;

                return;
        }
    }

    public String getArmorThoughness(EnumItemSlot enumItemSlot)
    {
        switch(enumItemSlot)
        {
            case CHEST:
                return this.chestThoughness;

            case LEGS:
                return this.legThoughness;

            case FEET:
                return this.feetThougness;

            case HEAD:
                return this.headThoughness;

            // Other slots, such as MAINHAND, read as the empty string rather than null.
            default:
                return "";
        }
    }

    /**
     * Uses the same slot mapping as the toughness setter, so other slots are ignored here too.
     */
    public void setArmor(EnumItemSlot enumItemSlot, String armor)
    {
        switch(enumItemSlot)
        {
            case CHEST:
                this.chest = armor;

                return;

            case LEGS:
                this.legs = armor;

                return;

            case FEET:
                this.feet = armor;

                return;

            case HEAD:
                this.head = armor;

                return;
        }
    }

    public String getArmor(EnumItemSlot enumItemSlot)
    {
        switch(enumItemSlot)
        {
            case CHEST:
                return this.chest;

            case LEGS:
                return this.legs;

            case FEET:
                return this.feet;

            case HEAD:
                return this.head;

            default:
                return "";
        }
    }
}
