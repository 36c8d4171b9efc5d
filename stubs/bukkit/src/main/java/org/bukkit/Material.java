// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    AIR, ENCHANTED_BOOK, NAME_TAG, DIAMOND_SWORD
}
