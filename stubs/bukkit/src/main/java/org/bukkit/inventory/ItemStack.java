// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private short durability;
    private String displayName;

    public ItemStack(Material type) { this.type = type; }

    public Material getType() { return type; }

    public short getDurability() { return durability; }

    public void setDurability(short durability) { this.durability = durability; }

    // A copy: changes reach the item only through setItemMeta.
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) { return null; }
        ItemMeta meta = new ItemMeta();
        meta.setDisplayName(displayName);
        return meta;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        displayName = itemMeta.getDisplayName();
        // Always true; Bukkit returns false when the meta doesn't suit the item type.
        return true;
    }

    @Override
    public String toString() { return type + " (damage " + durability + ", name '" + displayName + "')"; }
}
