/*
 * Resets the held item's damage to zero when it is damaged and of a damageable type; otherwise it
 * reports why nothing was repaired.
 */
package anvilmenu.wiktorekx;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Repair {

    public Repair(Player p){

        ItemStack item = p.getItemInHand();

        if(item.getDurability() > 0 && item.getType().getMaxDurability() > 0){
            item.setDurability((short)0);
            p.sendMessage(Color.color(Main.redyRepair));
        } else if(item.getDurability() == 0){
            p.sendMessage(Color.color(Main.notrepair));
        } else {
            p.sendMessage(Color.color(Main.notitemr));
        }


    }

}
