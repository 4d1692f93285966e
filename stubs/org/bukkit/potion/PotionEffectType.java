// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, CONFUSION, POISON
}
