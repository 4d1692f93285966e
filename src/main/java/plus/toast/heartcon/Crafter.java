package plus.toast.heartcon;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

import plus.toast.main.Main;

/**
 * Builds the Heart-Container recipe and listens to crafting of it, checking which flesh items were
 * placed.
 */
public class Crafter implements Listener {

//-------------------------------------------------------------------------------------//
//--------------------------------------Crafts-----------------------------------------//
//-------------------------------------------------------------------------------------//

//--------------------------------Health Extender Crafter------------------------------//
    public static ShapedRecipe containerCrafter(){
        // The result is a totem named "Heart-Container" in red; Events.onClick matches that exact
        // display name, so the two must change together.
        ItemStack Container = new ItemStack(Material.TOTEM_OF_UNDYING);
        ItemMeta ContainerMeta = Container.getItemMeta();
        ArrayList<String> Container_Lore = new ArrayList<String>();

        Container_Lore.add(ChatColor.AQUA + "Use (Right-Click) this Item ");
        Container_Lore.add(ChatColor.AQUA + "to get " + ChatColor.DARK_RED + "more Hearts/Health" + ChatColor.AQUA + ".");

        ContainerMeta.setDisplayName(ChatColor.RED + "Heart-Container");
        ContainerMeta.setLore(Container_Lore);

        Container.setItemMeta(ContainerMeta);

        // Key string differs from the saddle and tag keys so that all three recipes can be
        // registered side by side.
        NamespacedKey ContainerKEY = new NamespacedKey(Main.getPlugin(), "ToastPlus.privateKey.HeartContainer");

        ShapedRecipe Container_Recipe = new ShapedRecipe(ContainerKEY, Container);

        // Rotten flesh goes in the corners, iron blocks on the edges and a totem in the centre.
        Container_Recipe.shape("HIH", "ITI", "HIH");

        Container_Recipe.setIngredient('H', Material.ROTTEN_FLESH);
        Container_Recipe.setIngredient('I', Material.IRON_BLOCK);
        Container_Recipe.setIngredient('T', Material.TOTEM_OF_UNDYING);

        return Container_Recipe;
    }

    @EventHandler
    public void onPreCraft(PrepareItemCraftEvent e){
        // The recipe is recognised by its key; the event's recipe may be null or of another kind.
        if(e.getRecipe() instanceof ShapedRecipe recipe && recipe.getKey().equals(containerCrafter().getKey())){
            try{
                // Matrix slots 0, 2, 6 and 8, the corners, must carry the gray "Human Flesh" name
                // that HumanFlesh gives its drop. Then the result is left as it is.
                if(e.getInventory().getMatrix()[0].getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Human Flesh")
                        && e.getInventory().getMatrix()[2].getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Human Flesh")
                        && e.getInventory().getMatrix()[6].getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Human Flesh")
                        && e.getInventory().getMatrix()[8].getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Human Flesh")){
                    return;
                }
            }catch(NullPointerException ex){
                // An empty slot or missing meta is no Human Flesh either.
            }
            // Any other corner sets the result, inventory slot 0, to air.
            e.getInventory().setItem(0, new ItemStack(Material.AIR));
        }
    }

    @EventHandler
    public void onCraft(CraftItemEvent e){
        if(e.getRecipe() instanceof ShapedRecipe recipe && recipe.getKey().equals(containerCrafter().getKey())){
            try{
                // These are the same four corner checks as onPreCraft, run again when the item is
                // actually taken.
                if(e.getInventory().getMatrix()[0].getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Human Flesh")
                        && e.getInventory().getMatrix()[2].getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Human Flesh")
                        && e.getInventory().getMatrix()[6].getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Human Flesh")
                        && e.getInventory().getMatrix()[8].getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Human Flesh")){
                    return;
                }
            }catch(NullPointerException ex){
                ex.printStackTrace();
            }
            // Any other corner denies the craft and clears the result, so nothing is produced.
            e.setResult(Event.Result.DENY);
            e.getInventory().setItem(0, new ItemStack(Material.AIR));
        }
    }

}
