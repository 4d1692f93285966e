// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

public class PrepareItemCraftEvent extends Event {
    private final CraftingInventory inventory;
    private final Recipe recipe;

    /**
     * Bukkit's constructor also takes an InventoryView and a repair flag.
     */
    public PrepareItemCraftEvent(CraftingInventory inventory, Recipe recipe){
        this.inventory = inventory;
        this.recipe = recipe;
    }

    public CraftingInventory getInventory(){ return inventory; }

    public Recipe getRecipe(){ return recipe; }
}
