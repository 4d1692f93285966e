// Stand-in of the server API, from what the plug-in calls.
package org.bukkit;

public enum ChatColor {
    RED('c'), AQUA('b'), DARK_RED('4'), GRAY('7'), YELLOW('e'), RESET('r');

    private final char code;

    ChatColor(char code){ this.code = code; }

    @Override
    public String toString(){ return "\u00A7" + code; }
}
