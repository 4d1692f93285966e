// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.entity;

public enum EntityType {
    VILLAGER, PILLAGER, ZOMBIE, PLAYER
}
