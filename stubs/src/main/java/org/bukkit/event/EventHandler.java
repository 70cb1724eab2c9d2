// Stand-in for the Bukkit server.
package org.bukkit.event;

/**
 * Unlike Bukkit's annotation, this has no priority or ignoreCancelled.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
