package sh99.persistence;

/**
 * Class Version
 *
 * The version of the running server, read from its Bukkit version such as 1.14.4-R0.1-SNAPSHOT.
 */
public class Version
{
    private final String bukkitVersion;

    /**
     * @param bukkitVersion Bukkit version of the server.
     */
    public Version(String bukkitVersion)
    {
        this.bukkitVersion = bukkitVersion;
    }

    /**
     * Gets the minor API version, for example 1.14 for 1.14.4-R0.1-SNAPSHOT.
     *
     * @return Minor API version.
     */
    public String getMinorApiVersion()
    {
        // Example: 1.9.4-R0.1-SNAPSHOT gives 1 and 9, so 1.9. A version with no dot before the
        // first dash throws ArrayIndexOutOfBoundsException.
        String[] parts = this.bukkitVersion.split("-")[0].split("\\.");

        return parts[0] + "." + parts[1];
    }
}
