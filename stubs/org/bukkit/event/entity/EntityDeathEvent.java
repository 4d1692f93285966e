// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent extends Event {
    private final EntityType entityType;
    private final List<ItemStack> drops;
    private int droppedExp;

    /**
     * Bukkit's constructor takes the dying LivingEntity; this stub takes only its type.
     */
    public EntityDeathEvent(EntityType entityType, List<ItemStack> drops, int droppedExp){
        this.entityType = entityType;
        this.drops = drops;
        this.droppedExp = droppedExp;
    }

    public EntityType getEntityType(){ return entityType; }

    public List<ItemStack> getDrops(){ return drops; }

    public int getDroppedExp(){ return droppedExp; }

    public void setDroppedExp(int droppedExp){ this.droppedExp = droppedExp; }
}
