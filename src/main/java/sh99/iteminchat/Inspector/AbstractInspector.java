package sh99.iteminchat.Inspector;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multimap;

import sh99.iteminchat.Main;
import sh99.iteminchat.Entity.AbstractItemLink;
import sh99.iteminchat.Entity.ItemLink;
import sh99.iteminchat.Utils.Capitalizer;

/**
 * Class AbstractInspector
 *
 * Inspects the item in a player's main hand. The per-version subclasses give the ItemLink to
 * fill, the enchantment keys from 1.13 on and the attribute modifiers through their server's
 * internals.
 *
 * @param <L> ItemLink of the server version.
 * @param <S> EnumItemSlot of the server version.
 */
public abstract class AbstractInspector<L extends AbstractItemLink, S extends Enum<S>> implements Inspector
{
    /**
     * Keys of the map returned by getModifiers; an attribute under any other name is never shown.
     */
    private static final String ATTACK_DAMAGE = "generic.attackDamage";
    private static final String ATTACK_SPEED = "generic.attackSpeed";
    private static final String ARMOR = "generic.armor";
    private static final String ARMOR_TOUGHNESS = "generic.armorToughness";

    /**
     * The game adds these to the modifiers of the item in the main hand.
     */
    private static final double BASE_ATTACK_DAMAGE = 1;
    /**
     * Example: a speed modifier of -2.4 shows as 4 + -2.4 = 1.6, and a damage modifier of 6 as 1 +
     * 6 = 7.
     */
    private static final double BASE_ATTACK_SPEED = 4;

    /**
     * Modifier text of each armor slot.
     */
    private static final Map<String, String> ARMOR_SLOTS = ImmutableMap.of(
            "CHEST", Main.TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_BODY,
            "LEGS", Main.TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_LEGS,
            "FEET", Main.TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_FEET,
            "HEAD", Main.TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_HEAD
    );

    protected FileConfiguration config;
    protected Main plugin;
    private Class<S> slots;
    private Supplier<L> itemLinks;
    /**
     * At most two decimals and always a dot, whatever the server locale: 7.0 prints as 7 and 1.6
     * as 1.6.
     */
    private DecimalFormat numberFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

    /**
     * @param config    Plugin configuration.
     * @param plugin    Plugin.
     * @param slots     EnumItemSlot of the server version.
     * @param itemLinks Creates the ItemLink of the server version.
     */
    public AbstractInspector(FileConfiguration config, Main plugin, Class<S> slots, Supplier<L> itemLinks)
    {
        this.config = config;
        this.plugin = plugin;
        this.slots = slots;
        this.itemLinks = itemLinks;
    }

    /**
     * Gets the key of the enchantment's translation: its name before 1.13.
     */
    protected String getEnchantmentKey(Enchantment enchantment)
    {
        return enchantment.getName();
    }

    /**
     * Gets the amounts of the item's attribute modifiers in the slot, by attribute name.
     */
    protected abstract Multimap<String, Double> getModifiers(ItemStack item, S slot);

    /**
     * Sets armor and armor toughness of an armor slot.
     */
    protected abstract void setArmor(L itemLink, S slot, String armor, String armorThoughness);

    /**
     * {@inheritDoc}
     */
    @Override
    public ItemLink inspect(Player player)
    {
        // The permission is only checked when the configuration requires it.
        if (this.config.getBoolean(Main.CFG_ITEMINCHAT_PERMISSION_REQUIRED) && !player.hasPermission(Main.PERM_ITEMINCHAT_SEND))
        {
            return this.refuse(player, Main.TRANS_ITEMINCHAT_INSPECTOR_ERROR_NO_PERMISSION_TO_LINK);
        }

        ItemStack item = player.getInventory().getItemInMainHand();
        // An empty hand is reported as AIR, so it is refused like a missing item.
        if (null == item || Material.AIR == item.getType())
        {
            return this.refuse(player, Main.TRANS_ITEMINCHAT_INSPECTOR_ERROR_NO_ITEM_IN_HANDS_TO_LINK);
        }

        // Translation path of the item, ending in the lower-case material such as diamond_sword.
        String info = Main.TRANS_ITEMINCHAT_INSPECTOR_ITEM_INFO_ + item.getType().toString().toLowerCase();
        // The exclude list is matched against the upper-case material, while linkable defaults to
        // true, so an item without an entry can be linked.
        if
        (
                (this.config.getBoolean(Main.CFG_ITEMINCHAT_CHAT_WHITELIST_ITEM_ENABLED) && this.config.getStringList(Main.CFG_ITEMINCHAT_CHAT_WHITELIST_ITEM_EXCLUDE).contains(item.getType().toString())) ||
                !this.config.getBoolean(info + ".linkable", true)
        )
        {
            return this.refuse(player, Main.TRANS_ITEMINCHAT_INSPECTOR_ERROR_CAN_NOT_LINK_WHITELISTED_ITEM);
        }

        L itemLink = this.itemLinks.get();
        ItemMeta meta = item.getItemMeta();
        // A display name wins over the configured name, which is null when the item has no entry.
        itemLink.setName(meta.hasDisplayName() ? meta.getDisplayName() : this.config.getString(info + ".name"));
        for (Map.Entry<Enchantment, Integer> enchantment : item.getEnchantments().entrySet())
        {
            // One grey line per enchantment, with the level as a plain number, such as "Sharpness
            // 5".
            itemLink.appendEnchantment("\n§7" + this.config.getString(Main.TRANS_ITEMINCHAT_INSPECTOR_ITEM_ENCHANTMENTS_ + this.getEnchantmentKey(enchantment.getKey())) + " " + enchantment.getValue());
        }

        this.inspectModifiers(item, itemLink);
        if (meta instanceof PotionMeta)
        {
            // The potion's base type goes through Capitalizer, so SPEED shows as Speed.
            itemLink.setPotion("\n§9" + Capitalizer.decapitalizeSeperatedString(((PotionMeta) meta).getBasePotionData().getType().name(), "_"));
        }

        // Set to "" rather than left unset when there is no lore, because the hover text appends
        // it directly.
        itemLink.setLore(meta.hasLore() ? "\n§5" + String.join("\n§5", meta.getLore()) : "");

        return itemLink;
    }

    /**
     * Sets attack damage and speed in the main hand, and armor, armor toughness and the armory
     * info of each armor slot that has any.
     */
    private void inspectModifiers(ItemStack item, L itemLink)
    {
        StringBuilder armoryInfo = new StringBuilder();
        // Every slot of this version's enum is asked for modifiers, hands included.
        for (S slot : this.slots.getEnumConstants())
        {
            Multimap<String, Double> modifiers = this.getModifiers(item, slot);
            // Null for the hand slots, which have no armor text.
            String text = ARMOR_SLOTS.get(slot.name());
            // Attack values come only from the main hand, and are set only when present, so their
            // getters stay null otherwise.
            if ("MAINHAND".equals(slot.name()) && modifiers.containsKey(ATTACK_DAMAGE))
            {
                itemLink.setAttackDamage(this.sum(modifiers, ATTACK_DAMAGE, BASE_ATTACK_DAMAGE));
            }

            if ("MAINHAND".equals(slot.name()) && modifiers.containsKey(ATTACK_SPEED))
            {
                itemLink.setAttackSpeed(this.sum(modifiers, ATTACK_SPEED, BASE_ATTACK_SPEED));
            }

            // A slot with only one of the two attributes shows the other as 0, such as "0 Armor
            // Toughness".
            if (null != text && (modifiers.containsKey(ARMOR) || modifiers.containsKey(ARMOR_TOUGHNESS)))
            {
                String armor = this.sum(modifiers, ARMOR, 0);
                String armorThoughness = this.sum(modifiers, ARMOR_TOUGHNESS, 0);
                this.setArmor(itemLink, slot, armor, armorThoughness);
                armoryInfo.append("\n\n§7").append(this.config.getString(text)).append(":\n§9 ").append(armor)
                        .append(" Armor\n§9 ").append(armorThoughness).append(" Armor Toughness");
            }
        }

        // Always set, so an item with no armor gets "" here.
        itemLink.setArmoryInfo(armoryInfo.toString());
    }

    /**
     * Formats the base plus the amounts of the attribute's modifiers, such as 1.6.
     */
    private String sum(Multimap<String, Double> modifiers, String attribute, double base)
    {
        // An attribute without modifiers sums to 0, leaving just the base.
        return this.numberFormat.format(base + modifiers.get(attribute).stream().mapToDouble(Double::doubleValue).sum());
    }

    private ItemLink refuse(Player player, String translation)
    {
        player.sendMessage(this.config.getString(translation));

        // Null tells the caller the item was refused after the player was told why.
        return null;
    }
}
