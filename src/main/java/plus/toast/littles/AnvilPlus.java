package plus.toast.littles;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AnvilPlus implements Listener {

    @EventHandler
    public void onPrepareAnvil(PrepareAnvilEvent e){
        try{
            // An empty result or a result without meta throws here and is caught, leaving the
            // result untouched.
            String Name = e.getResult().getItemMeta().getDisplayName();
            if(Name.isEmpty()){ return; }
            ItemStack stack = e.getResult();
            ItemMeta meta = stack.getItemMeta();

            // Reset then aqua goes in front of the current name, e.g. "Sword" becomes an aqua
            // "Sword". This runs on every anvil preparation that gives a name.
            meta.setDisplayName(ChatColor.RESET + "" + ChatColor.AQUA + Name);

            stack.setItemMeta(meta);

            e.setResult(stack);
        }catch(NullPointerException ex){
            return;
        }
    }
}
