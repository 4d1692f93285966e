// Stand-in of the server API, from what the plug-in calls.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static Map<NamespacedKey, ShapedRecipe> recipes = new LinkedHashMap<>();
    static PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager(){ return pluginManager; }

    // A key that is already taken keeps its recipe.
    public static boolean addRecipe(ShapedRecipe recipe){ return recipes.putIfAbsent(recipe.getKey(), recipe) == null; }

    public static Recipe getRecipe(NamespacedKey key){ return recipes.get(key); }

    // The crafting table: nine slots row by row, null for empty. Returns what the player takes, or null.
    public static ItemStack craftItem(ItemStack... matrix){
        for(ShapedRecipe recipe : recipes.values()){
            if(!matches(recipe, matrix)){
                continue;
            }
            CraftingInventory inventory = new CraftingInventory(matrix);
            inventory.setItem(0, recipe.getResult());
            pluginManager.callEvent(new PrepareItemCraftEvent(inventory, recipe));
            if(isEmpty(inventory.getResult())){
                return null;
            }
            CraftItemEvent craft = new CraftItemEvent(inventory, recipe);
            pluginManager.callEvent(craft);
            return craft.getResult() == Event.Result.DENY || isEmpty(inventory.getResult()) ? null : inventory.getResult();
        }
        return null;
    }

    // The shape may sit anywhere in the grid; every slot outside it must be empty.
    private static boolean matches(ShapedRecipe recipe, ItemStack[] matrix){
        // Only the shape as written is tried; the game also matches a shaped recipe mirrored left
        // to right.
        String[] shape = recipe.getShape();
        for(int top = 0; top + shape.length <= 3; top++){
            for(int left = 0; left + shape[0].length() <= 3; left++){
                boolean all = true;
                for(int i = 0; i < 9; i++){
                    int row = i / 3 - top, column = i % 3 - left;
                    boolean inShape = row >= 0 && row < shape.length && column >= 0 && column < shape[row].length();
                    Material wanted = inShape ? recipe.getIngredientMap().get(shape[row].charAt(column)) : null;
                    all &= wanted == (isEmpty(matrix[i]) ? null : matrix[i].getType());
                }
                if(all){
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isEmpty(ItemStack item){ return item == null || item.getType() == Material.AIR; }
}
