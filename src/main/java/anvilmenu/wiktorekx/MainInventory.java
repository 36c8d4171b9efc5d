/*
 * Builds the 45-slot menu titled with Main.name, placing the repair book in slot 20 and the name
 * tag in slot 24. These are the raw slots that Listeners.onClick checks.
 */
package anvilmenu.wiktorekx;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainInventory {

    public static Inventory getinv(){
        Inventory inv = Bukkit.createInventory(null, 45, Main.name);

        inv.setItem(20,getitem(0));
        inv.setItem(24,getitem(1));

        return inv;
    }

    /**
     * Rebuilds both items on each call. Index 0 gives the repair book and 1 the name tag; any
     * other index makes ArrayList.get throw.
     */
    public static ItemStack getitem(int i){
        List<ItemStack> item = new ArrayList<ItemStack>();

        ItemStack repair = new ItemStack(Material.ENCHANTED_BOOK);
        ItemMeta repairMeta = repair.getItemMeta();
        repairMeta.setDisplayName(Color.color(Main.gRepair));
        repair.setItemMeta(repairMeta);
        item.add(0,repair);

        ItemStack nametag = new ItemStack(Material.NAME_TAG);
        ItemMeta nametagMeta = nametag.getItemMeta();
        nametagMeta.setDisplayName(Color.color( Main.gnametag));
        nametag.setItemMeta(nametagMeta);
        item.add(1, nametag);


        if(item.get(i) != null){
            return item.get(i);
        } else{
            return null;
        }
    }

}
