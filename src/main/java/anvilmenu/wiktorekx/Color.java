/*
 * Converts ampersand colour codes in text to chat colours, either always or only when the given
 * player has the AnvilMenu.Color permission.
 */
package anvilmenu.wiktorekx;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Color {

    public static String color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public static String NameText(String s, Player p){

        if(p.hasPermission("AnvilMenu.Color")){
            return ChatColor.translateAlternateColorCodes('&', s);
        } else{
            return s;
        }

    }

}
