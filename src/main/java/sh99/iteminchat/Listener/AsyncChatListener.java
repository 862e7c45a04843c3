package sh99.iteminchat.Listener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import sh99.iteminchat.Main;
import sh99.iteminchat.Entity.ItemLink;
import sh99.iteminchat.Inspector.Inspector;

/**
 * Class AsyncChatListener
 *
 * Replaces the chat identifier in a message by the item in the player's main hand, whose details
 * show on hover.
 */
public class AsyncChatListener implements Listener
{
    private Inspector inspector;
    private FileConfiguration config;
    private Main plugin;

    /**
     * @param inspector Inspector of the server version.
     * @param config    Plugin configuration.
     * @param plugin    Plugin.
     */
    public AsyncChatListener(Inspector inspector, FileConfiguration config, Main plugin)
    {
        this.inspector = inspector;
        this.config = config;
        this.plugin = plugin;
    }

    /**
     * Cancels a message that holds the identifier and, when the item can be linked, sends each
     * recipient the chat line with the item in place of every identifier.
     *
     * @param event Chat event.
     */
    @EventHandler
    public void onAsyncPlayerChat(AsyncPlayerChatEvent event)
    {
        String identifier = this.config.getString(Main.CFG_ITEMINCHAT_CHAT_IDENTIFIER);
        if (!event.getMessage().contains(identifier))
        {
            return;
        }

        // Cancelled before inspecting, so the original line is never shown, even when the item is
        // refused.
        event.setCancelled(true);
        ItemLink itemLink = this.inspector.inspect(event.getPlayer());
        if (null == itemLink)
        {
            return;
        }

        String color = this.config.getString(Main.CFG_ITEMINCHAT_CHAT_COLOR);
        // One component is reused for every identifier in the message.
        TextComponent item = new TextComponent(TextComponent.fromLegacyText(color + itemLink.getName()));
        item.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, TextComponent.fromLegacyText(color + this.getHoverText(itemLink))));

        // The chat format is applied here as the server would apply it. The identifier is quoted
        // so characters such as [ are not read as regex. The limit of -1 keeps trailing empty
        // parts: "look at [item]!" gives "look at " and "!", and "[item]" alone gives two empty
        // parts and so one item.
        String[] parts = String.format(event.getFormat(), event.getPlayer().getDisplayName(), event.getMessage()).split(Pattern.quote(identifier), -1);
        // split always returns at least one part, so parts[0] exists.
        List<BaseComponent> components = new ArrayList<>(Arrays.asList(TextComponent.fromLegacyText(parts[0])));
        for (int i = 1; i < parts.length; i++)
        {
            // The item goes between neighbouring parts, so n identifiers give n items.
            components.add(item);
            components.addAll(Arrays.asList(TextComponent.fromLegacyText(parts[i])));
        }

        // Sent to each recipient in turn, which includes the speaker when the speaker is a
        // recipient.
        for (Player recipient : event.getRecipients())
        {
            recipient.spigot().sendMessage(components.toArray(new BaseComponent[0]));
        }
    }

    /**
     * Name, enchantments, attack damage and speed in the main hand, armory info, potion and lore.
     */
    private String getHoverText(ItemLink itemLink)
    {
        String text = itemLink.getName() + itemLink.getEnchantments();
        // The main hand heading appears only when an attack value was set.
        if (null != itemLink.getAttackDamage() || null != itemLink.getAttackSpeed())
        {
            text += "\n\n§7" + this.config.getString(Main.TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_MAIN_HAND) + ":";
        }

        if (null != itemLink.getAttackDamage())
        {
            text += "\n§2 " + itemLink.getAttackDamage() + " Attack Damage";
        }

        if (null != itemLink.getAttackSpeed())
        {
            text += "\n§2 " + itemLink.getAttackSpeed() + " Attack Speed";
        }

        return text + itemLink.getArmoryInfo() + itemLink.getPotion() + itemLink.getLore();
    }
}
