package sh99.iteminchat.Inspector;

import org.bukkit.entity.Player;

import sh99.iteminchat.Entity.ItemLink;

/**
 * Interface Inspector
 *
 * Inspects the item in a player's main hand to link it to the chat.
 */
public interface Inspector
{
    /**
     * Inspects the item in the player's main hand.
     *
     * @param player Player who links the item.
     *
     * @return Linked item, or null after the player has been told why it can not be linked.
     */
    public ItemLink inspect(Player player);
}
