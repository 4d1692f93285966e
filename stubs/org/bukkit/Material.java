// Stand-in of the server API, from what the plug-in calls.
package org.bukkit;

public enum Material {
    AIR, SADDLE, LEATHER, TRIPWIRE_HOOK, STRING, NAME_TAG, PAPER, TOTEM_OF_UNDYING, ROTTEN_FLESH, IRON_BLOCK, DIAMOND_SWORD
}
