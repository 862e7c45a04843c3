// Stand-in for a Spigot server, as an example: enables the plug-in named in plugin.yml and lets
// the first of two players hold items and chat, line by line from standard input.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer
{
    private final JavaPlugin plugin;
    private final Player speaker = new Player("Steve");
    private final Player other = new Player("Alex");

    public ExampleServer(String bukkitVersion, File dataFolder) throws Exception
    {
        Bukkit.setServer(new Server(bukkitVersion));
        Map<?, ?> description;
        try (InputStream in = ExampleServer.class.getResourceAsStream("/plugin.yml"))
        {
            description = new Yaml().load(in);
        }

        this.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        this.plugin.init(dataFolder);
        // No onLoad call comes first, unlike a Bukkit server, which loads each plugin before
        // enabling any.
        this.plugin.setEnabled(true);
    }

    public JavaPlugin getPlugin()
    {
        return this.plugin;
    }

    public Player getSpeaker()
    {
        return this.speaker;
    }

    public Player getOther()
    {
        return this.other;
    }

    /**
     * Handles "hold MATERIAL [name=...] [lore=...] [potion=TYPE] [ENCHANTMENT=LEVEL ...]" (an _
     * in a name or lore stands for a space), "perm on", "perm off", or else a chat line.
     */
    public void handle(String line) throws ReflectiveOperationException
    {
        String[] words = line.split(" ");
        if ("hold".equals(words[0]))
        {
            ItemStack item = new ItemStack(Material.valueOf(words[1]));
            for (int i = 2; i < words.length; i++)
            {
                String[] option = words[i].split("=", 2);
                if ("name".equals(option[0]))
                {
                    item.getItemMeta().setDisplayName(option[1].replace('_', ' '));
                }
                else if ("lore".equals(option[0]))
                {
                    item.getItemMeta().setLore(Collections.singletonList(option[1].replace('_', ' ')));
                }
                else if ("potion".equals(option[0]))
                {
                    ((PotionMeta) item.getItemMeta()).setBasePotionData(new PotionData(PotionType.valueOf(option[1])));
                }
                else
                {
                    item.addUnsafeEnchantment(Enchantment.valueOf(option[0]), Integer.parseInt(option[1]));
                }
            }

            this.speaker.getInventory().setItemInMainHand(item);
        }
        else if ("perm".equals(words[0]))
        {
            this.speaker.setPermission("iteminchat.send", "on".equals(words[1]));
        }
        else
        {
            // The event runs on this thread with the async flag set, while Spigot fires player
            // chat off the main thread.
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(true, this.speaker, line, new LinkedHashSet<>(Arrays.asList(this.speaker, this.other)));
            Bukkit.getPluginManager().callEvent(event);
            // Unlike Spigot, the message is not also logged to the console.
            for (Player recipient : event.isCancelled() ? Collections.<Player>emptySet() : event.getRecipients())
            {
                recipient.sendMessage(String.format(event.getFormat(), this.speaker.getDisplayName(), event.getMessage()));
            }
        }
    }

    /**
     * Arguments: the Bukkit version, such as 1.14.4-R0.1-SNAPSHOT, and the plug-in's data folder.
     */
    public static void main(String[] args) throws Exception
    {
        ExampleServer server = new ExampleServer(args[0], new File(args[1]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); null != line; line = in.readLine())
        {
            System.out.println("> " + line);
            server.handle(line);
        }
    }
}
