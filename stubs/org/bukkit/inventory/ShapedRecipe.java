// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] shape;
    private final Map<Character, Material> ingredients = new HashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result){
        this.key = key;
        this.result = result.clone();
    }

    public NamespacedKey getKey(){ return key; }

    @Override
    public ItemStack getResult(){ return result.clone(); }

    /**
     * Bukkit requires one to three equal-length rows; this stub checks nothing.
     */
    public void shape(String... rows){ this.shape = rows; }

    public String[] getShape(){ return shape; }

    public void setIngredient(char key, Material ingredient){ ingredients.put(key, ingredient); }

    public Map<Character, Material> getIngredientMap(){ return ingredients; }
}
