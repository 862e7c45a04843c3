/*
 * Plugin entry point that writes any missing settings and display texts into the plugin
 * configuration and saves them, then, through the VersionedJavaPlugin callbacks, builds the
 * Inspector subclass for the server's API version. After that it registers one AsyncChatListener
 * that receives that inspector, the configuration and the plugin. The callbacks depend on their
 * order. onUnversionedEnable must set config before a v1_x method, because the Inspector is built
 * from it. A v1_x method must set inspector before onVersionedEnable, which otherwise registers
 * nothing.
 */
package sh99.iteminchat;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;

import sh99.iteminchat.Inspector.Inspector;
import sh99.iteminchat.Inspector.Inspector_1_09;
import sh99.iteminchat.Inspector.Inspector_1_10;
import sh99.iteminchat.Inspector.Inspector_1_11;
import sh99.iteminchat.Inspector.Inspector_1_12;
import sh99.iteminchat.Inspector.Inspector_1_13;
import sh99.iteminchat.Inspector.Inspector_1_14;
import sh99.iteminchat.Inspector.Inspector_1_15;
import sh99.iteminchat.Listener.AsyncChatListener;
import sh99.iteminchat.Utils.Capitalizer;
import sh99.persistence.VersionedJavaPlugin;
import sh99.persistence.VersionedPlugin;

public class Main extends VersionedJavaPlugin implements VersionedPlugin {

    private static final String PLUGIN_NAME = "ItemInChat";

    /**
     * Default chat token, written to the chat identifier setting only when the configuration has
     * none.
     */
    public static final String IDENTIFIER = "[item]";

    /**
     * Dotted paths into the plugin configuration; loadConfiguration writes a default under each
     * one that is missing.
     */
    public static final String CFG_ITEMINCHAT_ENABLED = "iteminchat.enabled";
    public static final String CFG_ITEMINCHAT_PERMISSION_REQUIRED = "iteminchat.permission.required";
    public static final String CFG_ITEMINCHAT_CHAT_IDENTIFIER = "iteminchat.chat.identifier";
    public static final String CFG_ITEMINCHAT_CHAT_COLOR = "iteminchat.chat.color";
    public static final String CFG_ITEMINCHAT_CHAT_WHITELIST_ITEM_ENABLED = "iteminchat.chat.whitelist.item.enabled";
    public static final String CFG_ITEMINCHAT_CHAT_WHITELIST_ITEM_EXCLUDE = "iteminchat.chat.whitelist.item.exclude";

    /**
     * Paths for player-facing message texts; their defaults carry § formatting codes at the start.
     */
    public static final String TRANS_ITEMINCHAT_INSPECTOR_ERROR_NO_ITEM_IN_HANDS_TO_LINK = "iteminchat.translation.inspector.error.no_item_in_hands_to_link";
    public static final String TRANS_ITEMINCHAT_INSPECTOR_ERROR_CAN_NOT_LINK_WHITELISTED_ITEM = "iteminchat.translation.inspector.error.can_not_link_whitelisted_item";
    public static final String TRANS_ITEMINCHAT_INSPECTOR_ERROR_NO_PERMISSION_TO_LINK = "iteminchat.translation.inspector.error.no_permission_to_link";

    public static final String TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_MAIN_HAND = "iteminchat.translation.item.modifier_text.main_hand";
    public static final String TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_BODY = "iteminchat.translation.item.modifier_text.body";
    public static final String TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_LEGS = "iteminchat.translation.item.modifier_text.legs";
    public static final String TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_FEET = "iteminchat.translation.item.modifier_text.feet";
    public static final String TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_HEAD = "iteminchat.translation.item.modifier_text.head";

    /**
     * Prefixes that end in a dot, so a lowercased key can be appended. For example, material
     * DIAMOND_SWORD gives iteminchat.translation.item.info.diamond_sword, with .name and .linkable
     * below it.
     */
    public static final String TRANS_ITEMINCHAT_INSPECTOR_ITEM_ENCHANTMENTS_ = "iteminchat.translation.item.enchantments.";
    public static final String TRANS_ITEMINCHAT_INSPECTOR_ITEM_INFO_ = "iteminchat.translation.item.info.";

    public static final String PERM_ITEMINCHAT_SEND = "iteminchat.send";

    /**
     * Assigned once in onUnversionedEnable and passed on to the Inspector and the listener; it is
     * null before that.
     */
    private FileConfiguration config;

    /**
     * Stays null unless one of the v1_x callbacks ran, which is what onVersionedEnable checks.
     */
    private Inspector inspector;

    /**
     * Declares seven minor API versions, each with a matching v1_x method below that builds the
     * Inspector for it.
     */
    @Override
    public void versionDeclarations() {
        addSupportedVersion("1.15");
        addSupportedVersion("1.14");
        addSupportedVersion("1.13");
        addSupportedVersion("1.12");
        addSupportedVersion("1.11");
        addSupportedVersion("1.10");
        addSupportedVersion("1.9");
    }

    @Override
    public void onUnversionedEnable()
    {
        // Defaults are written and saved before the enabled flag is read, so a new install reads
        // true and stays enabled.
        this.config = loadConfiguration();
        if (!this.config.getBoolean(CFG_ITEMINCHAT_ENABLED))
        {
            Bukkit.getPluginManager().disablePlugin(this);
            System.out.println("\033[31mItemInChat Plugin has been disabled by configuration.\033[37m"); // ANSI escape code: red and white text
            return;
        }
    }

    /**
     * Each v1_x method only stores an Inspector built from the already loaded config; listener
     * registration waits for onVersionedEnable.
     */
    @Override
    public void v1_15() {
        this.inspector = new Inspector_1_15(this.config, this);
    }

    @Override
    public void v1_14() {
        this.inspector = new Inspector_1_14(this.config, this);
    }

    @Override
    public void v1_13() {
        this.inspector = new Inspector_1_13(this.config, this);
    }

    @Override
    public void v1_12() {
        this.inspector = new Inspector_1_12(this.config, this);
    }

    @Override
    public void v1_11() {
        this.inspector = new Inspector_1_11(this.config, this);
    }

    @Override
    public void v1_10() {
        this.inspector = new Inspector_1_10(this.config, this);
    }

    @Override
    public void v1_9() {
        this.inspector = new Inspector_1_09(this.config, this);
    }

    @Override
    public void onVersionedEnable() {
        // When no v1_x method has set an inspector, the listener is skipped and nothing links
        // items, but the plugin itself is not disabled here.
        if(null == this.inspector)
        {
            System.out.println("\033[31mInspector is not defined for this api-version.\033[37m"); // ANSI escape code: red and white text
            return;
        }

        // The listener is registered with this plugin as its owner, as Bukkit's registerEvents
        // requires.
        getServer().getPluginManager().registerEvents(
                new AsyncChatListener(
                        this.inspector,
                        this.config,
                        this
                ),
                this
        );
    }

    /**
     * Adds only paths that are missing, so values already in the file are kept. It then saves the
     * file and returns the same FileConfiguration object that getConfig gives.
     */
    private FileConfiguration loadConfiguration()
    {
        FileConfiguration config = getConfig();

        // The setting checks use getString and the translation checks use get. In both cases only
        // a null result, meaning an absent path, causes the default to be written.
        if (null == config.getString(CFG_ITEMINCHAT_ENABLED))
        {
            config.set(CFG_ITEMINCHAT_ENABLED, true);
        }

        if (null == config.getString(CFG_ITEMINCHAT_PERMISSION_REQUIRED))
        {
            config.set(CFG_ITEMINCHAT_PERMISSION_REQUIRED, false);
        }

        if (null == config.getString(CFG_ITEMINCHAT_CHAT_IDENTIFIER))
        {
            config.set(CFG_ITEMINCHAT_CHAT_IDENTIFIER, IDENTIFIER);
        }

        if (null == config.getString(CFG_ITEMINCHAT_CHAT_COLOR))
        {
            config.set(CFG_ITEMINCHAT_CHAT_COLOR, "§6");
        }

        if (null == config.getString(CFG_ITEMINCHAT_CHAT_WHITELIST_ITEM_ENABLED))
        {
            config.set(CFG_ITEMINCHAT_CHAT_WHITELIST_ITEM_ENABLED, false);
        }

        if (null == config.getString(CFG_ITEMINCHAT_CHAT_WHITELIST_ITEM_EXCLUDE))
        {
            // The default exclusion list is empty.
            config.set(CFG_ITEMINCHAT_CHAT_WHITELIST_ITEM_EXCLUDE, new ArrayList<String>());
        }

        // Translation defaults follow the same fill-only-if-absent rule as the settings above.
        if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ERROR_NO_ITEM_IN_HANDS_TO_LINK))
        {
            config.set(TRANS_ITEMINCHAT_INSPECTOR_ERROR_NO_ITEM_IN_HANDS_TO_LINK, "§cYou can not link air to the chat.");
        }

        if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ERROR_CAN_NOT_LINK_WHITELISTED_ITEM))
        {
            config.set(TRANS_ITEMINCHAT_INSPECTOR_ERROR_CAN_NOT_LINK_WHITELISTED_ITEM, "§cCan not link a blacklisted item.");
        }

        if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ERROR_NO_PERMISSION_TO_LINK))
        {
            config.set(TRANS_ITEMINCHAT_INSPECTOR_ERROR_NO_PERMISSION_TO_LINK, "§cYou are not authorized to link items in the chat.");
        }

        if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_MAIN_HAND))
        {
            config.set(TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_MAIN_HAND, "When in main hand");
        }

        if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_BODY))
        {
            config.set(TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_BODY, "When on body");
        }

        if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_LEGS))
        {
            config.set(TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_LEGS, "When on legs");
        }

        if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_FEET))
        {
            config.set(TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_FEET, "When on feet");
        }

        if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_HEAD))
        {
            config.set(TRANS_ITEMINCHAT_INSPECTOR_ITEM_MODIFIER_TEXT_HEAD, "When on head");
        }

        // Enchantment keys are built differently by API version. 1.13 to 1.15 take the path part
        // of the namespaced key and lowercase it, while 1.9 to 1.12 use getName() as returned. The
        // two branches therefore write to different config paths.
        if
        (
                getVersion().getMinorApiVersion().equals("1.15") ||
                getVersion().getMinorApiVersion().equals("1.14") ||
                getVersion().getMinorApiVersion().equals("1.13")
        )
        {
            for (Enchantment enchantment : Enchantment.values())
            {
                if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ITEM_ENCHANTMENTS_ + enchantment.getKey().getKey().toLowerCase()))
                {
                    config.set(TRANS_ITEMINCHAT_INSPECTOR_ITEM_ENCHANTMENTS_ + enchantment.getKey().getKey().toLowerCase(), Capitalizer.decapitalizeSeperatedString(enchantment.getKey().getKey(), "_"));
                }
            }

            for (Material material : Material.values())
            {
                // The check looks at the material's own section, but the writes go to its .name
                // and .linkable children. Once either child exists, the section is non-null, so
                // later runs skip that material even if the other child was removed.
                if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ITEM_INFO_ + material.toString().toLowerCase()))
                {
                    config.set(TRANS_ITEMINCHAT_INSPECTOR_ITEM_INFO_ + material.toString().toLowerCase() + ".name", Capitalizer.decapitalizeSeperatedString(material.toString(), "_"));
                    config.set(TRANS_ITEMINCHAT_INSPECTOR_ITEM_INFO_ + material.toString().toLowerCase() + ".linkable", true);
                }
            }
        }

        // Versions outside both lists get no enchantment or material defaults. Each version
        // declared in versionDeclarations appears in exactly one of the two lists.
        if
        (
            getVersion().getMinorApiVersion().equals("1.12") ||
            getVersion().getMinorApiVersion().equals("1.11") ||
            getVersion().getMinorApiVersion().equals("1.10") ||
            getVersion().getMinorApiVersion().equals("1.9")
        )
        {
            for (Enchantment enchantment : Enchantment.values())
            {
                // Unlike the 1.13 and later branch, the name is not lowercased, so the path keeps
                // the casing that getName returns.
                if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ITEM_ENCHANTMENTS_ + enchantment.getName()))
                {
                    config.set(TRANS_ITEMINCHAT_INSPECTOR_ITEM_ENCHANTMENTS_ + enchantment.getName(), Capitalizer.decapitalizeSeperatedString(enchantment.getName(), "_"));
                }
            }

            for (Material material : Material.values())
            {
                if(null == config.get(TRANS_ITEMINCHAT_INSPECTOR_ITEM_INFO_ + material.toString().toLowerCase()))
                {
                    config.set(TRANS_ITEMINCHAT_INSPECTOR_ITEM_INFO_ + material.toString().toLowerCase() + ".name", Capitalizer.decapitalizeSeperatedString(material.toString(), "_"));
                    config.set(TRANS_ITEMINCHAT_INSPECTOR_ITEM_INFO_ + material.toString().toLowerCase() + ".linkable", true);
                }
            }
        }

        // Writes the in-memory configuration, including the newly added defaults, back to the
        // plugin's config file so they can be edited there.
        saveConfig();

        // Callers get the live object, so later changes made through it affect what getConfig
        // returns.
        return config;
    }

    @Override
    public void onDisable() {

    }
}
