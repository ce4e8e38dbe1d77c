/*
 * Bukkit plugin entry point: enabling it stores the instance in a static field, writes the default
 * config, registers PingListener and schedules StatusChecker off the main thread, first at once
 * and then every minute.
 */
package com.welviria.MojangStatus;

import org.bukkit.plugin.java.JavaPlugin;

public class MojangStatus extends JavaPlugin {
    
    public static MojangStatus plugin;
    
    /**
     * One static flag per service, all true when the class loads.
     */
    public static boolean minecraft = true;
    public static boolean loginMinecraft = true;
    public static boolean sessionMinecraft = true;
    public static boolean accountMojang = true;
    public static boolean authMojang = true;
    public static boolean skinsMinecraft = true;
    public static boolean authserverMojang = true;
    
    @Override
    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new PingListener(), this);
        // 1200 ticks: every minute, at 20 ticks a second
        getServer().getScheduler().runTaskTimerAsynchronously(this, new StatusChecker(), 0, 1200);
    }
    
}
