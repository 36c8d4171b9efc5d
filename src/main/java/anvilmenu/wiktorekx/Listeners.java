/*
 * Runs the menu through three per-player flags kept in Main. An interaction sets ismenu, and the
 * next inventory open swaps an anvil for the plugin's menu and sets isopen. A click on slot 20
 * repairs the held item and a click on slot 24 sets ischat. Each of those clicks checks a
 * permission first and otherwise sends the configured denial text. The next chat line after ischat
 * is set renames the held item.
 */
package anvilmenu.wiktorekx;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class Listeners implements Listener {


    @EventHandler
    public static void onInteract(PlayerInteractEvent e) {

        // Every interaction sets the flag, whether or not an anvil was clicked; onOpen decides by
        // inventory type.
        Main.ismenu.put(e.getPlayer(), true);

    }

    // An anvil opened right after an interaction is replaced by the plugin's menu
    @EventHandler
    public static void onOpen(InventoryOpenEvent e){

        // Guards the unboxing on the next line, since a player with no entry yields null.
        if(Main.ismenu.get(e.getPlayer()) != null) {
            if ((Main.ismenu.get(e.getPlayer())) && (e.getInventory().getType() == InventoryType.ANVIL)) {
                e.setCancelled(true);
                Main.isopen.put((Player) e.getPlayer(), true);
                e.getPlayer().openInventory(MainInventory.getinv());
            }
        }

        // Cleared on every open, so only the first inventory opened after an interaction can be
        // swapped.
        Main.ismenu.put((Player)e.getPlayer(), false);
    }

    @EventHandler
    public static void onClose(InventoryCloseEvent e){

            // Runs for any closed inventory, including the closes triggered from onClick, so
            // isopen is false once the menu is gone.
            Main.isopen.put((Player) e.getPlayer(), false);

        }

    @EventHandler
    public static void onClick(InventoryClickEvent e){
        if(Boolean.TRUE.equals(Main.isopen.get(e.getView().getPlayer()))){
            // The title check limits the handling to inventories titled like the menu, built with
            // the same Main.name.
            if((Main.isopen.get(e.getView().getPlayer())) && (e.getInventory().getName() == Main.name)){
                // Cancelling keeps the menu's items from being taken or moved.
                e.setCancelled(true);
                if(e.getRawSlot() == 20){
                    if(e.getView().getPlayer().hasPermission("AnvilMenu.Repair")) {

                        new Repair((Player) e.getView().getPlayer());
                        e.getView().getPlayer().closeInventory();
                    } else{
                        e.getView().getPlayer().sendMessage(Color.color(Main.permission));
                    }
                }
                if(e.getRawSlot() == 24){
                    if(e.getView().getPlayer().hasPermission("AnvilMenu.Name")) {

                        // Set before closing, because the close clears only isopen and onChat
                        // still needs this flag.
                        Main.ischat.put((Player) e.getView().getPlayer(), true);
                        e.getView().getPlayer().sendMessage(Color.color(Main.write));
                        e.getView().getPlayer().closeInventory();

                    } else{
                        e.getView().getPlayer().sendMessage(Color.color(Main.permission));
                    }
                }
            }
        }
    }

    @EventHandler
    public static void onJoin(PlayerJoinEvent e){
        // Each join resets ismenu to false for every online player, including the one joining.
        Main.reload();
    }

    // The next chat message after choosing the name tag becomes the held item's name
    @EventHandler
    public static void onChat(AsyncPlayerChatEvent e){

        if(Boolean.TRUE.equals(Main.ischat.get(e.getPlayer()))){
            // Cancelling keeps the typed name out of public chat.
            e.setCancelled(true);
            if(e.getPlayer().getItemInHand().getType() != Material.AIR){
                ItemMeta item = e.getPlayer().getItemInHand().getItemMeta();
                item.setDisplayName(Color.NameText(e.getMessage(), e.getPlayer()));

                e.getPlayer().sendMessage(Color.color(Main.redy));

                e.getPlayer().getItemInHand().setItemMeta(item);
            } else{
                e.getPlayer().sendMessage(Color.color(Main.notitem));
            }
            // Cleared whether or not an item was held, so each name-tag click allows one rename
            // attempt.
            Main.ischat.put(e.getPlayer(), false);
        }

    }

}
