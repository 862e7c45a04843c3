package sh99.persistence;

/**
 * Interface VersionedPlugin
 *
 * A plugin whose enable is split into a part for every server version and one hook per
 * supported API version.
 */
public interface VersionedPlugin
{
    /**
     * Declares the supported API versions with addSupportedVersion.
     */
    public void versionDeclarations();

    /**
     * Runs first on enable, whatever the server version.
     */
    public void onUnversionedEnable();

    /**
     * Runs on a 1.15 server.
     */
    public void v1_15();

    /**
     * Runs on a 1.14 server.
     */
    public void v1_14();

    /**
     * Runs on a 1.13 server.
     */
    public void v1_13();

    /**
     * Runs on a 1.12 server.
     */
    public void v1_12();

    /**
     * Runs on a 1.11 server.
     */
    public void v1_11();

    /**
     * Runs on a 1.10 server.
     */
    public void v1_10();

    /**
     * Runs on a 1.9 server.
     */
    public void v1_9();

    /**
     * Runs last on enable, after the version hook.
     */
    public void onVersionedEnable();
}
