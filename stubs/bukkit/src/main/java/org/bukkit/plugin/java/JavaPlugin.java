// Stand-in for Bukkit's JavaPlugin, with the server's loading of a plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private File dataFolder;

    public abstract void onEnable();

    // Enables plugin.yml's main class, with the data folder pluginsFolder/<name>.
    public static JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception {
        Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).newInstance();
        plugin.dataFolder = new File(pluginsFolder, description.get("name"));
        plugin.onEnable();
        return plugin;
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            if (!file.exists()) { Files.copy(in, file.toPath()); }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Read anew on each call without jar defaults; Bukkit caches it and falls back to the bundled
     * config.yml.
     */
    public FileConfiguration getConfig() {
        try (InputStream in = Files.newInputStream(new File(dataFolder, "config.yml").toPath())) {
            return new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
