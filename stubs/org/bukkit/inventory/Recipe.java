// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.inventory;

public interface Recipe {
    ItemStack getResult();
}
