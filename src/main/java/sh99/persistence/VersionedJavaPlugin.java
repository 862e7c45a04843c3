package sh99.persistence;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Class VersionedJavaPlugin
 *
 * Enables a VersionedPlugin: versionDeclarations, onUnversionedEnable, the hook of the running
 * API version when it was declared, then onVersionedEnable.
 */
public abstract class VersionedJavaPlugin extends JavaPlugin implements VersionedPlugin
{
    private final Set<String> supportedVersions = new HashSet<>();

    /**
     * Declares an API version, such as 1.14, whose hook runs on enable.
     *
     * @param version Minor API version.
     */
    public void addSupportedVersion(String version)
    {
        this.supportedVersions.add(version);
    }

    /**
     * Gets the version of the running server.
     *
     * @return Server version.
     */
    public Version getVersion()
    {
        return new Version(getServer().getBukkitVersion());
    }

    /**
     * Runs the enable steps; stops after onUnversionedEnable when the plugin disabled itself there.
     */
    @Override
    public void onEnable()
    {
        // Declarations run first, so the set is filled before the lookup below.
        this.versionDeclarations();
        this.onUnversionedEnable();
        // onUnversionedEnable may disable the plugin, for example through its configuration; no
        // hook runs then.
        if (!this.isEnabled())
        {
            return;
        }

        String version = this.getVersion().getMinorApiVersion();
        // An undeclared version such as 1.16 runs no hook, but onVersionedEnable still runs.
        if (this.supportedVersions.contains(version))
        {
            // A declared version with no case here also runs no hook.
            switch (version)
            {
                case "1.15":
                    this.v1_15();
                    break;
                case "1.14":
                    this.v1_14();
                    break;
                case "1.13":
                    this.v1_13();
                    break;
                case "1.12":
                    this.v1_12();
                    break;
                case "1.11":
                    this.v1_11();
                    break;
                case "1.10":
                    this.v1_10();
                    break;
                case "1.9":
                    this.v1_9();
                    break;
            }
        }

        this.onVersionedEnable();
    }
}
