/*
 * Drives the plugin's listeners through the stub server. Each test joins a player with chosen
 * permissions and uses an anvil. It then clicks slots 20 and 24 or chats, and checks the last
 * message, the held item and the open view. Listeners registered at load stay in the static
 * PluginManager for every test.
 */
package anvilmenu.wiktorekx;

import static org.bukkit.Material.*;
import static org.bukkit.event.inventory.InventoryType.*;
import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

public class JobsTest {

    @BeforeClass
    public static void enable() throws Exception {
        // Runs onEnable once per class, with the data folder target/plugins/<name> taken from
        // plugin.yml.
        JavaPlugin.load(JobsTest.class.getClassLoader(), new File("target/plugins"));
    }

    static Player atAnvil(String... permissions) {
        Player p = StandInServer.join(permissions);
        p.setItemInHand(new ItemStack(DIAMOND_SWORD));
        // Damage 9 lets a repair show as a drop to 0.
        p.getItemInHand().setDurability((short) 9);
        p.use(ANVIL);
        return p;
    }

    static void assertLast(String text, Player p) {
        assertEquals(Color.color(text), p.messages.get(p.messages.size() - 1));
    }

    static Inventory open(Player p) {
        return p.getOpenInventory().getTopInventory();
    }

    @Test
    public void anvilOpensMenu() {
        Player p = atAnvil();
        // assertSame needs the very title object, not just an equal string.
        assertSame(Main.name, open(p).getName());
        assertEquals(ENCHANTED_BOOK, open(p).getItem(20).getType());
        assertEquals(NAME_TAG, open(p).getItem(24).getType());
        p.click(56);
        p.click(24);
        assertLast(Main.permission, p);
        assertTrue(p.click(20).isCancelled());
        // Three clicks leave only two messages, so one click sent nothing; without permissions the
        // sword keeps damage 9.
        assertEquals(2, p.messages.size());
        assertEquals(9, p.getItemInHand().getDurability());
        p.use(CHEST);
        assertEquals(CHEST, open(p).getType());
        // Opened with no interact first, an anvil stays an anvil.
        p.openInventory(new Inventory(ANVIL, 3, null));
        assertEquals(ANVIL, open(p).getType());
    }

    @Test
    public void bookRepairs() {
        Player p = atAnvil("AnvilMenu.Repair");
        p.click(20);
        assertEquals(0, p.getItemInHand().getDurability());
        assertLast(Main.redyRepair, p);
        assertNull(p.getOpenInventory());
        p.use(ANVIL);
        p.click(20);
        assertLast(Main.notrepair, p);
        p.setItemInHand(new ItemStack(WOOL));
        p.getItemInHand().setDurability((short) 14);
        p.use(ANVIL);
        p.click(20);
        // Stub WOOL has max durability 0, so its damage 14 is left alone.
        assertEquals(14, p.getItemInHand().getDurability());
    }

    @Test
    public void nameTagRenames() {
        Player p = atAnvil("AnvilMenu.Name");
        p.click(24);
        assertLast(Main.write, p);
        assertNull(p.getOpenInventory());
        assertFalse(p.chat("&6Blade"));
        assertLast(Main.redy, p);
        assertEquals("&6Blade", p.getItemInHand().getItemMeta().getDisplayName());
        // Only the first chat line after the click is taken and cancelled.
        assertTrue(p.chat("hi"));
        p = atAnvil("AnvilMenu.Name", "AnvilMenu.Color");
        p.click(24);
        p.chat("&6Blade");
        assertEquals(Color.color("&6Blade"), p.getItemInHand().getItemMeta().getDisplayName());
        p.setItemInHand(new ItemStack(AIR));
        p.use(ANVIL);
        p.click(24);
        p.chat("x");
        // Air gives no item meta, so the name can't be set.
        assertLast(Main.notitem, p);
    }

    @Test
    public void closeAndJoinEndModes() {
        Player p = atAnvil("AnvilMenu.Repair");
        p.closeInventory();
        p.openInventory(Bukkit.createInventory(null, 45, Main.name));
        // After closing, a chest with the same title is not treated as the menu.
        assertFalse(p.click(20).isCancelled());
        p.interact();
        StandInServer.join();
        p.openInventory(new Inventory(ANVIL, 3, null));
        assertEquals(ANVIL, open(p).getType());
    }
}
