package sh99.iteminchat.Entity;

/**
 * Interface ItemLink
 *
 * Represents an item that has been linked to the chat.
 */
public interface ItemLink
{
    /**
     * Sets the item name.
     *
     * @param name Item name.
     */
    public void setName(String name);

    /**
     * Get the item name.
     *
     * @return Item name.
     */
    public String getName();

    /**
     * Sets the raw item name.
     *
     * @param rawName Raw item name.
     */
    public void setRawName(String rawName);

    /**
     * Gets the raw item name.
     *
     * @return Raw item name.
     */
    public String getRawName();

    /**
     * Sets the item attack speed.
     *
     * @param attackSpeed Attack speed.
     */
    public void setAttackSpeed(String attackSpeed);

    /**
     * Gets the item attack speed.
     *
     * @return Attack speed.
     */
    public String getAttackSpeed();

    /**
     * Sets the item attack damage.
     *
     * @param attackDamage Attack damage.
     */
    public void setAttackDamage(String attackDamage);

    /**
     * Gets the item attack damage.
     *
     * @return Attack damage.
     */
    public String getAttackDamage();

    /**
     * Sets the bonus damage.
     *
     * @param bonusDamage Bonus damage.
     */
    public void setBonusDamage(int bonusDamage);

    /**
     * Increases the current bonus-damage by amount.
     *
     * If your bonus damage should be 6 and this function is called with 2 it will be 8.
     *
     * @param increment Amount to increase.
     */
    public void increaseBonusDamage(int increment);

    /**
     * Gets the current bonus damage.
     *
     * @return Bonus damage.
     */
    public int getBonusDamage();

    /**
     * Sets the enchantments.
     *
     * @param enchantments Enchantments.
     */
    public void setEnchantments(String enchantments);

    /**
     * Appends a new enchantment.
     *
     * @param enchantment New enchantment.
     */
    public void appendEnchantment(String enchantment);

    /**
     * Gets the enchantments.
     *
     * @return Enchantments.
     */
    public String getEnchantments();

    /**
     * Sets the armory info.
     *
     * @param armoryInfo Armory info.
     */
    public void setArmoryInfo(String armoryInfo);

    /**
     * Gets the armory info.
     *
     * @return Armory info.
     */
    public String getArmoryInfo();

    /**
     * Sets the potion attributes.
     *
     * @param potion Potion attributes.
     */
    public void setPotion(String potion);

    /**
     * Gets the potion attributes.
     *
     * @return Potion attributes.
     */
    public String getPotion();

    /**
     * Sets the lore.
     *
     * @param lore Lore.
     */
    public void setLore(String lore);

    /**
     * Gets the lore.
     *
     * @return Lore.
     */
    public String getLore();
}
