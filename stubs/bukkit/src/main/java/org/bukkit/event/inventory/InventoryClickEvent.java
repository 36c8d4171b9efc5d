// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends InventoryEvent {

    private final int slot;

    public InventoryClickEvent(InventoryView view, int slot) {
        super(view);
        this.slot = slot;
    }

    public int getRawSlot() { return slot; }
}
