/*
 * Runs the plugin end to end through ExampleServer: each test writes config.yml to a temporary
 * folder, builds a server for a Bukkit version string, and feeds it hold and chat lines. It then
 * checks either the saved configuration or the messages received by the speaker and another
 * player.
 */
package sh99.iteminchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.ExampleServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Enables Main on the stand-in server, as a server does, and lets a player link items in chat.
 */
class ItemInChatTest
{
    /**
     * JUnit gives each test its own folder, so no config.yml carries over from one test to the
     * next.
     */
    @TempDir
    Path folder;

    /**
     * The configuration is written before the server is built so the plugin finds it on enable;
     * lines run in order, so a hold line must come before the chat line that links it.
     */
    private ExampleServer start(String version, String config, String... lines) throws Exception
    {
        Files.write(this.folder.resolve("config.yml"), config.getBytes(StandardCharsets.UTF_8));
        ExampleServer server = new ExampleServer(version, this.folder.toFile());
        for (String line : lines)
        {
            server.handle(line);
        }

        return server;
    }

    /**
     * Reads config.yml back from disk to see what the plugin saved.
     */
    private FileConfiguration savedConfig()
    {
        return FileConfiguration.load(new File(this.folder.toFile(), "config.yml"));
    }

    @Test
    void enableWritesOptionsAndTranslationsAndKeepsTheUsersValues() throws Exception
    {
        this.start("1.14.4-R0.1-SNAPSHOT", "iteminchat: {chat: {identifier: '[hand]'}}");

        FileConfiguration config = this.savedConfig();
        // The user's identifier survives while missing values are added; on 1.14 the enchantment
        // key is the lower-case namespaced key.
        assertEquals("[hand]", config.getString("iteminchat.chat.identifier"));
        assertEquals("§6", config.getString("iteminchat.chat.color"));
        assertEquals("Sharpness", config.getString("iteminchat.translation.item.enchantments.sharpness"));
        assertEquals("Diamond Sword", config.getString("iteminchat.translation.item.info.diamond_sword.name"));
    }

    @Test
    void enableBefore113KeysEnchantmentsByName() throws Exception
    {
        this.start("1.12.2-R0.1-SNAPSHOT", "");

        // Before 1.13 the key is the enchantment name, DAMAGE_ALL.
        assertEquals("Damage All", this.savedConfig().getString("iteminchat.translation.item.enchantments.DAMAGE_ALL"));
    }

    @ParameterizedTest
    @CsvSource({
            "1.14.4-R0.1-SNAPSHOT, 'iteminchat: {enabled: false}', false",
            "1.16.5-R0.1-SNAPSHOT, '', true"
    })
    void disabledOrUndeclaredVersionLeavesTheChatAlone(String version, String config, boolean enabled) throws Exception
    {
        ExampleServer server = this.start(version, config, "hold DIAMOND_SWORD", "[item]");

        assertEquals(enabled, server.getPlugin().isEnabled());
        // On 1.14 the plugin disables itself, and on 1.16 no version hook matches; either way
        // [item] stays plain text.
        assertEquals(Collections.singletonList("<Steve> [item]"), server.getOther().getMessages());
    }

    @Test
    void enchantedSwordIsLinkedWithItsAttackValues() throws Exception
    {
        ExampleServer server = this.start("1.14.4-R0.1-SNAPSHOT", "", "hold DIAMOND_SWORD DAMAGE_ALL=5", "look at [item]!");

        String message = server.getOther().getMessages().get(0);
        assertTrue(message.startsWith("§f<Steve> look at §f§6Diamond Sword {"), message);
        // Traced through sum: 7 is base 1 plus damage modifiers of 6, and 1.6 is base 4 plus speed
        // modifiers of -2.4, with 0.## dropping trailing zeros.
        assertTrue(message.contains("§7Sharpness 5\n\n§7When in main hand:\n§2 7 Attack Damage\n§2 1.6 Attack Speed}§f!"), message);
        assertEquals(server.getOther().getMessages(), server.getSpeaker().getMessages());
    }

    @Test
    void chestplateBefore113ShowsItsArmor() throws Exception
    {
        ExampleServer server = this.start("1.9.4-R0.1-SNAPSHOT", "", "hold DIAMOND_CHESTPLATE PROTECTION_ENVIRONMENTAL=4", "[item]");

        String message = server.getOther().getMessages().get(0);
        assertTrue(message.contains("§7Protection Environmental 4\n\n§7When on body:\n§9 8 Armor\n§9 2 Armor Toughness}"), message);
        // Body is the CHEST text; with no main-hand modifiers there are no attack values, so the
        // main-hand block is left out.
        assertFalse(message.contains("Attack"), message);
    }

    @Test
    void potionWithNameAndLoreUsesTheConfiguredIdentifierAndColor() throws Exception
    {
        ExampleServer server = this.start("1.15.2-R0.1-SNAPSHOT", "iteminchat: {chat: {identifier: '[hand]', color: §b}}",
                "hold POTION name=Old_Brew lore=Best_served_cold potion=SPEED", "[item] [hand]");

        // Only [hand] is replaced; split with limit -1 keeps the empty tail, so the link ends the
        // line, followed by hover text of name, potion and lore.
        assertEquals("§f<Steve> [item] §f§bOld Brew {§bOld Brew\n§9Speed\n§5Best served cold}§f", server.getOther().getMessages().get(0));
    }

    @ParameterizedTest
    @CsvSource({
            "'', hold AIR, §cYou can not link air to the chat.",
            "'iteminchat: {chat: {whitelist: {item: {enabled: true, exclude: [DIAMOND_SWORD]}}}}', hold DIAMOND_SWORD, §cCan not link a blacklisted item.",
            "'iteminchat: {translation: {item: {info: {stone: {name: Stone, linkable: false}}}}}', hold STONE, §cCan not link a blacklisted item.",
            "'iteminchat: {permission: {required: true}}', hold DIAMOND_SWORD, §cYou are not authorized to link items in the chat."
    })
    void refusalTellsOnlyTheSpeakerWhy(String config, String hold, String reason) throws Exception
    {
        ExampleServer server = this.start("1.14.4-R0.1-SNAPSHOT", config, hold, "[item]");

        assertEquals(Collections.singletonList(reason), server.getSpeaker().getMessages());
        // The event is cancelled before inspection, so only the speaker learns why the link was
        // refused.
        assertTrue(server.getOther().getMessages().isEmpty());
    }

    @Test
    void messageWithoutIdentifierIsUnchanged() throws Exception
    {
        ExampleServer server = this.start("1.14.4-R0.1-SNAPSHOT", "", "hold DIAMOND_SWORD", "hello item");

        // Without the default identifier [item], the listener returns before cancelling, so the
        // line passes unchanged.
        assertEquals(Collections.singletonList("<Steve> hello item"), server.getOther().getMessages());
    }
}
