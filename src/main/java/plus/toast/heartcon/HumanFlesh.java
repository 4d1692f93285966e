/*
 * Makes "Human Flesh", a renamed rotten flesh that villagers and pillagers may drop, and gives
 * anyone who eats it harmful effects. The gray display name set here is the same text that the
 * heart-container craft checks for in its corner slots. That name is the only thing that tells
 * this item apart from plain rotten flesh, both for eating and for crafting.
 */
package plus.toast.heartcon;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class HumanFlesh implements Listener {
    @EventHandler
    public void onEntityDeath(EntityDeathEvent e){
        if(e.getEntityType() == EntityType.VILLAGER || e.getEntityType() == EntityType.PILLAGER){
            Random rand = new Random();
            // nextInt(100) gives 0 to 99, so randomInt runs from 1 to 100. The check below passes
            // for 25 of those values, a 25% chance.
            int randomInt = rand.nextInt(100) + 1;
            if(randomInt <= 25){
                ItemStack item = new ItemStack(Material.ROTTEN_FLESH);
                ItemMeta meta = item.getItemMeta();
                ArrayList<String> Lore = new ArrayList<String>();
                Lore.add(ChatColor.YELLOW + "This is Human Flesh. It's used");
                Lore.add(ChatColor.YELLOW + "to craft Heart-Container's.");
                meta.setLore(Lore);
                meta.setDisplayName(ChatColor.GRAY + "Human Flesh");
                item.setItemMeta(meta);
                // Each flesh drop also adds 5 experience on top of what the death already gives.
                e.setDroppedExp(e.getDroppedExp() + 5);
                e.getDrops().add(item);
            }
        }
    }

    @EventHandler
    public void onConsume(PlayerItemConsumeEvent e){
        if(e.getItem().getType() == Material.ROTTEN_FLESH){
            try{
                // The match is on the colored name only; lore is not checked.
                if(e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Human Flesh")){
                    // Durations are in ticks at 20 per second, so blindness lasts 8.75 s, nausea
                    // 15 s and poison 11.25 s. Amplifiers 1 and 2 mean levels II and III.
                    e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 175, 1));
                    e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 2));
                    e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.POISON, 225, 1));
                }
            }catch (NullPointerException ex){
                // A NullPointerException in the name check skips all effects and leaves the eating
                // itself unchanged.
                return;
            }
        }
    }

}
