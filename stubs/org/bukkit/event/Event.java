// Stand-in of the server API, from what the plug-in calls.
package org.bukkit.event;

public abstract class Event {
    /**
     * There is no DEFAULT value, unlike Bukkit's Result.
     */
    public enum Result { DENY, ALLOW }
}
