// Stand-in for the Bukkit API of a Spigot server: a namespaced key such as minecraft:sharpness.
package org.bukkit;

public class NamespacedKey
{
    private final String key;

    public NamespacedKey(String namespace, String key)
    {
        // The namespace is dropped; Bukkit keeps and validates it.
        this.key = key;
    }

    public String getKey()
    {
        return this.key;
    }
}
