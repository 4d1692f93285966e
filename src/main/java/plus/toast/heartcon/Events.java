/*
 * Lets a player spend the named Heart-Container totem to gain max health, and takes all gained
 * health away on death. A right-click into the air with the item in the main hand raises the base
 * max health by 2, which is one heart, up to 40. The item is then removed. Each death sets the
 * base value back to 20.
 */
package plus.toast.heartcon;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class Events implements Listener {

    @EventHandler
    public void onClick(PlayerInteractEvent e){
        if(e.getAction() == Action.RIGHT_CLICK_AIR){
            // The interact event can fire once for each hand, so off-hand calls are dropped and
            // only the main hand is handled.
            if(e.getHand() == EquipmentSlot.OFF_HAND){
                return;
            }
            try{
                Player p = e.getPlayer();
                // With an empty hand getItem gives null, and the catch below ends the handler.
                if(e.getItem().getType() == Material.TOTEM_OF_UNDYING){
                    if(e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Heart-Container")){
                        // The limit of 38 keeps the result at 40 or less: 38 becomes 40, and after
                        // that the check fails, so nothing is consumed.
                        if(p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue() <= 38){
                            p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue() + 2);
                            // This clears the main-hand slot, which takes the whole stack held
                            // there.
                            e.getPlayer().getInventory().setItemInMainHand(null);
                        }
                    }
                }
            }catch(NullPointerException ex){
                return;
            }
        }
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e){
        e.getEntity().getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(20);
    }

}
