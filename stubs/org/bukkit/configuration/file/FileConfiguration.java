// Stands in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    /**
     * Dotted paths are looked up as flat keys, unlike Bukkit, which walks nested sections.
     */
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
}
