// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {

    private final InventoryType type;
    private final String name;
    private final ItemStack[] items;

    public Inventory(InventoryType type, int size, String name) {
        this.type = type;
        this.name = name;
        items = new ItemStack[size];
    }

    public InventoryType getType() { return type; }

    public String getName() { return name; }

    public ItemStack getItem(int index) { return items[index]; }

    public void setItem(int index, ItemStack item) { items[index] = item; }
}
