// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Bukkit's Player is an interface; this stub is a class a test can construct.
 */
public class Player {
    private final AttributeInstance maxHealth = new AttributeInstance(20);
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

    // GENERIC_MAX_HEALTH is the only attribute there is.
    public AttributeInstance getAttribute(Attribute attribute){ return maxHealth; }

    public PlayerInventory getInventory(){ return inventory; }

    public boolean addPotionEffect(PotionEffect effect){
        effects.put(effect.getType(), effect);
        return true;
    }

    public PotionEffect getPotionEffect(PotionEffectType type){ return effects.get(type); }
}
