/*
 * Reads two plugin configuration values fresh on every call: the update-check flag and the
 * down-message text.
 */
package com.welviria.MojangStatus;

public class Config {
   
    public static boolean checkUpdate() {
        return MojangStatus.plugin.getConfig().getBoolean("checkUpdate");
    }
    
    public static String downMessage() {
        return MojangStatus.plugin.getConfig().getString("downMessage");
    }
    
}
