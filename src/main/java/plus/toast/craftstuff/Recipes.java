/*
 * Adds two extra shaped crafting recipes to the server, one giving a saddle and one a name tag.
 * regRecipe builds each recipe key from the instance that Main.getPlugin returns, so it has to run
 * after Main has stored that instance, as onEnable does before calling it.
 */
package plus.toast.craftstuff;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

import plus.toast.main.Main;

public class Recipes {
    public void regRecipe(){
        NamespacedKey SaddleKEY = new NamespacedKey(Main.getPlugin(), "ToastPlus.privateKey.Saddle");
        ItemStack Saddle = new ItemStack(Material.SADDLE);

        ShapedRecipe Saddle_Recipe = new ShapedRecipe(SaddleKEY, Saddle);
        // The grid reads top to bottom: a row of leather, then leather, tripwire hook and leather,
        // then string, leather and string.
        Saddle_Recipe.shape("LLL", "LTL", "SLS");
        Saddle_Recipe.setIngredient('L', Material.LEATHER);
        Saddle_Recipe.setIngredient('T', Material.TRIPWIRE_HOOK);
        Saddle_Recipe.setIngredient('S', Material.STRING);

        Bukkit.addRecipe(Saddle_Recipe);

//------------------------------------Name Tag-----------------------------------------\\

        NamespacedKey TagKEY = new NamespacedKey(Main.getPlugin(), "ToastPlus.privateKey.Tag");
        ItemStack Tag = new ItemStack(Material.NAME_TAG);

        ShapedRecipe Tag_Recipe = new ShapedRecipe(TagKEY, Tag);
        // Paper fills the two left columns, and the right column holds string, tripwire hook and
        // string.
        Tag_Recipe.shape("PPS", "PPT", "PPS");

        Tag_Recipe.setIngredient('P', Material.PAPER);
        Tag_Recipe.setIngredient('T', Material.TRIPWIRE_HOOK);
        Tag_Recipe.setIngredient('S', Material.STRING);

        Bukkit.addRecipe(Tag_Recipe);
    }

}
