/*
 * Replaces the server-list message with the configured down text whenever any service flag,
 * written by the status checker, is false.
 */
package com.welviria.MojangStatus;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class PingListener implements Listener {
    
    /**
     * HIGHEST priority makes this run after lower-priority listeners, so it sets the final
     * message; every false flag writes the same text, so one is enough and repeats change nothing.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPing(ServerListPingEvent event) {
        if (!MojangStatus.minecraft)
            event.setMotd(Config.downMessage());
        if (!MojangStatus.loginMinecraft)
            event.setMotd(Config.downMessage());
        if (!MojangStatus.sessionMinecraft)
            event.setMotd(Config.downMessage());
        if (!MojangStatus.accountMojang)
            event.setMotd(Config.downMessage());
        if (!MojangStatus.authMojang)
            event.setMotd(Config.downMessage());
        if (!MojangStatus.skinsMinecraft)
            event.setMotd(Config.downMessage());
        if (!MojangStatus.authserverMojang)
            event.setMotd(Config.downMessage());
    }
    
}
