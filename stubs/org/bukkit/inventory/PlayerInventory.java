// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.inventory;

public class PlayerInventory {
    private ItemStack itemInMainHand;

    public ItemStack getItemInMainHand(){ return itemInMainHand; }

    public void setItemInMainHand(ItemStack item){ this.itemInMainHand = item; }
}
