// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    AIR, ENCHANTED_BOOK, NAME_TAG, WOOL, DIAMOND_SWORD;

    public short getMaxDurability() { return (short) (this == DIAMOND_SWORD ? 1561 : 0); }
}
