// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends EntityDeathEvent {
    private final Player player;

    public PlayerDeathEvent(Player player, List<ItemStack> drops, int droppedExp){
        super(EntityType.PLAYER, drops, droppedExp);
        this.player = player;
    }

    public Player getEntity(){ return player; }
}
