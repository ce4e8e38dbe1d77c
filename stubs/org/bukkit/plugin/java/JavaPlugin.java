// Stands in for the Bukkit API; it has no plugin folder, so a plugin's config is its jar's own.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public abstract void onEnable();

    public Server getServer() { return Server.INSTANCE; }

    /**
     * Parses config.yml again on every call, where Bukkit caches it.
     */
    public FileConfiguration getConfig() {
        return new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class);
    }

    public void saveDefaultConfig() {}
}
