// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.inventory;

import java.util.Arrays;

// Slot 0 is the result, slots 1 to 9 the grid row by row.
public class CraftingInventory {
    private final ItemStack[] slots = new ItemStack[10];

    public CraftingInventory(ItemStack[] matrix){ System.arraycopy(matrix, 0, slots, 1, 9); }

    public ItemStack[] getMatrix(){ return Arrays.copyOfRange(slots, 1, 10); }

    public ItemStack getResult(){ return slots[0]; }

    public void setItem(int index, ItemStack item){ slots[index] = item; }
}
