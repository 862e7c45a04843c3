package sh99.iteminchat.Entity;

/**
 * Class AbstractItemLink
 *
 * Represents an item that has been linked to the chat.
 */
public abstract class AbstractItemLink implements ItemLink
{
    protected String name;
    protected String rawName;
    protected String attackSpeed;
    protected String attackDamage;
    protected String chestThoughness;
    protected String legThoughness;
    protected String feetThougness;
    protected String headThoughness;
    protected String chest;
    protected String legs;
    protected String feet;
    protected String head;
    /**
     * Starts at 0 so increaseBonusDamage can add to it without a prior set.
     */
    protected int bonusDamage = 0;
    protected String enchantments;
    protected String armoryInfo;
    protected String potion;
    protected String lore;

    /**
     * Enchantments and potion start as "" so appendEnchantment and string building never see null;
     * the other fields stay null until set.
     */
    public AbstractItemLink()
    {
        this.name = null;
        this.rawName = null;
        this.enchantments = "";
        this.attackDamage = null;
        this.attackSpeed = null;
        this.chest = null;
        this.chestThoughness = null;
        this.legs = null;
        this.legThoughness = null;
        this.feet = null;
        this.feetThougness = null;
        this.head = null;
        this.headThoughness = null;
        this.armoryInfo = null;
        this.potion = "";
        this.lore = null;
    }

    /**
     * Set the item name.
     *
     * @param name Item name.
     */
    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Get the item name.
     *
     * @return Item name.
     */
    @Override
    public String getName()
    {
        return this.name;
    }

    /**
     * Sets the raw item name.
     *
     * @param rawName Raw item name.
     */
    @Override
    public void setRawName(String rawName)
    {
        this.rawName = rawName;
    }

    /**
     * Gets the raw item name.
     *
     * @return Raw item name.
     */
    @Override
    public String getRawName()
    {
        return this.rawName;
    }

    /**
     * Sets the item attack speed.
     *
     * @param attackSpeed Attack speed.
     */
    @Override
    public void setAttackSpeed(String attackSpeed)
    {
        this.attackSpeed = attackSpeed;
    }

    /**
     * Gets the item attack speed.
     *
     * @return Attack speed.
     */
    @Override
    public String getAttackSpeed()
    {
        return this.attackSpeed;
    }

    /**
     * Sets the item attack damage.
     *
     * @param attackDamage Attack damage.
     */
    @Override
    public void setAttackDamage(String attackDamage)
    {
        this.attackDamage = attackDamage;
    }

    /**
     * Gets the item attack damage.
     *
     * @return Attack damage.
     */
    @Override
    public String getAttackDamage()
    {
        return this.attackDamage;
    }

    /**
     * Sets the bonus damage.
     *
     * @param bonusDamage Bonus damage.
     */
    @Override
    public void setBonusDamage(int bonusDamage)
    {
        this.bonusDamage = bonusDamage;
    }

    /**
     * Increases the current bonus-damage by amount.
     *
     * If your bonus damage should be 6 and this function is called with 2 it will be 8.
     *
     * @param increment Amount to increase.
     */
    @Override
    public void increaseBonusDamage(int increment)
    {
        this.bonusDamage += increment;
    }

    /**
     * Gets the current bonus damage.
     *
     * @return Bonus damage.
     */
    @Override
    public int getBonusDamage()
    {
        return this.bonusDamage;
    }

    /**
     * Sets the enchantments.
     *
     * @param enchantments Enchantments.
     */
    @Override
    public void setEnchantments(String enchantments)
    {
        this.enchantments = enchantments;
    }

    /**
     * Appends a new enchantment.
     *
     * @param enchantment New enchantment.
     */
    @Override
    public void appendEnchantment(String enchantment)
    {
        this.enchantments += enchantment;
    }

    /**
     * Gets the enchantments.
     *
     * @return Enchantments.
     */
    @Override
    public String getEnchantments()
    {
        return this.enchantments;
    }

    /**
     * Sets the armory info.
     *
     * @param armoryInfo Armory info.
     */
    @Override
    public void setArmoryInfo(String armoryInfo)
    {
        this.armoryInfo = armoryInfo;
    }

    /**
     * Gets the armory info.
     *
     * @return Armory info.
     */
    @Override
    public String getArmoryInfo()
    {
        return this.armoryInfo;
    }

    /**
     * Sets the potion attributes.
     *
     * @param potion Potion attributes.
     */
    @Override
    public void setPotion(String potion)
    {
        this.potion = potion;
    }

    /**
     * Gets the potion attributes.
     *
     * @return Potion attributes.
     */
    @Override
    public String getPotion()
    {
        return this.potion;
    }

    /**
     * Sets the lore.
     *
     * @param lore Lore.
     */
    @Override
    public void setLore(String lore)
    {
        this.lore = lore;
    }

    /**
     * Gets the lore.
     *
     * @return Lore.
     */
    @Override
    public String getLore()
    {
        return this.lore;
    }
}
