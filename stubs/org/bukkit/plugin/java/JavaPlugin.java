// Stand-in for the Bukkit API of a Spigot server: a plugin with its data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
    private boolean enabled;
    private File dataFolder;
    private FileConfiguration config;

    /**
     * Stand-in only: the server hands the plugin its data folder before enabling it.
     */
    public final void init(File dataFolder)
    {
        this.dataFolder = dataFolder;
    }

    public Server getServer()
    {
        return Bukkit.getServer();
    }

    @Override
    public boolean isEnabled()
    {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled)
    {
        if (this.enabled != enabled)
        {
            this.enabled = enabled;
            if (enabled)
            {
                this.onEnable();
            }
            else
            {
                this.onDisable();
            }
        }
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public FileConfiguration getConfig()
    {
        if (null == this.config)
        {
            // No defaults from the jar's config.yml are applied, unlike Bukkit.
            this.config = FileConfiguration.load(new File(this.dataFolder, "config.yml"));
        }

        return this.config;
    }

    public void saveConfig()
    {
        this.getConfig().save(new File(this.dataFolder, "config.yml"));
    }
}
