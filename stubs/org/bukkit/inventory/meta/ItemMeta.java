// Stand-in for the Bukkit API of a Spigot server: an item's display name and lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta
{
    private String displayName;
    private List<String> lore;

    public boolean hasDisplayName()
    {
        return null != this.displayName;
    }

    public String getDisplayName()
    {
        return this.displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public boolean hasLore()
    {
        return null != this.lore;
    }

    public List<String> getLore()
    {
        return this.lore;
    }

    public void setLore(List<String> lore)
    {
        this.lore = lore;
    }
}
