// Stand-in for the class Bukkit: the server's plugin manager and players.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();

    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static PluginManager getPluginManager() { return pluginManager; }

    public static List<Player> getOnlinePlayers() { return onlinePlayers; }

    public static Inventory createInventory(Object owner, int size, String title) {
        // Size isn't checked to be a multiple of 9; Bukkit throws.
        return new Inventory(InventoryType.CHEST, size, title);
    }
}
