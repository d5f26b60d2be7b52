// Stand-in for the Bukkit API's FileConfiguration, which nothing here saves.
package org.bukkit.configuration.file;

public class FileConfiguration {

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
    }
}
