// Stand-in for a Minecraft server: loads the plugin jar args[0] and plays one player through its jobs.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

    public static Player join(String... permissions) {
        Player player = new Player(permissions);
        Bukkit.getOnlinePlayers().add(player);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        return player;
    }

    // args: the plugin jar, the sword's new name
    public static void main(String[] args) throws Exception {
        URL jar = new File(args[0]).toURI().toURL();
        JavaPlugin.load(new URLClassLoader(new URL[] {jar}, StandInServer.class.getClassLoader()), new File("plugins"));
        Player player = join("AnvilMenu.Repair", "AnvilMenu.Name", "AnvilMenu.Color");
        player.setItemInHand(new ItemStack(Material.DIAMOND_SWORD));
        player.getItemInHand().setDurability((short) 100);
        player.use(InventoryType.ANVIL);
        Inventory open = player.getOpenInventory().getTopInventory();
        System.out.println("The anvil opened '" + open.getName() + "' with " + open.getItem(20) + " at 20, " + open.getItem(24) + " at 24");
        player.click(20);
        player.use(InventoryType.ANVIL);
        player.click(24);
        player.chat(args[1]);
        System.out.println("Messages: " + player.messages + "\nHeld: " + player.getItemInHand());
    }
}
