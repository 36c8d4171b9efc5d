// Stand-in for Bukkit's Player, with the actions a player takes on a server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player {

    public final List<String> messages = new ArrayList<>();

    private final List<String> permissions;
    private ItemStack itemInHand = new ItemStack(Material.AIR);
    private InventoryView openInventory;

    public Player(String... permissions) { this.permissions = Arrays.asList(permissions); }

    /**
     * Only listed names count; Bukkit also weighs op status and permission defaults.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }

    public void sendMessage(String message) { messages.add(message); }

    public ItemStack getItemInHand() { return itemInHand; }

    public void setItemInHand(ItemStack item) { itemInHand = item; }

    public InventoryView getOpenInventory() { return openInventory; }

    // What is open closes first; the new one opens unless the event is cancelled.
    public void openInventory(Inventory inventory) {
        closeInventory();
        InventoryView view = new InventoryView(this, inventory);
        if (!call(new InventoryOpenEvent(view)).isCancelled()) { openInventory = view; }
    }

    public void closeInventory() {
        if (openInventory != null) { call(new InventoryCloseEvent(openInventory)); }
        openInventory = null;
    }

    public void interact() { call(new PlayerInteractEvent(this)); }

    public void use(InventoryType type) {
        interact();
        openInventory(new Inventory(type, 27, null));
    }

    public InventoryClickEvent click(int slot) { return call(new InventoryClickEvent(openInventory, slot)); }

    /**
     * The chat event runs on the calling thread; Bukkit usually fires it off the main thread.
     */
    public boolean chat(String line) { return !call(new AsyncPlayerChatEvent(this, line)).isCancelled(); }

    private static <T extends Event> T call(T event) {
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }
}
