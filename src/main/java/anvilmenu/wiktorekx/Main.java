/*
 * Plugin entry point. It registers the listeners, writes the default config if absent, and loads
 * the GUI titles and message texts into static fields that the other classes read. The three
 * concurrent maps hold per-player flags shared by the event handlers. They are keyed by Player,
 * and entries are only ever set, never removed.
 */
package anvilmenu.wiktorekx;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public static Map<Player, Boolean> ismenu = new ConcurrentHashMap<Player, Boolean>();

    public static Map<Player, Boolean> isopen = new ConcurrentHashMap<Player, Boolean>();

    public static Map<Player, Boolean> ischat = new ConcurrentHashMap<Player, Boolean>();


    /**
     * Colour-translated once here, because the menu is created with this title and clicks are
     * matched against it; the other texts stay raw and are translated when sent.
     */
    public static String name;

    public static String permission;
    public static String write;
    public static String redy;
    public static String notitem;
    public static String notitemr;
    public static String redyRepair;
    public static String notrepair;

    public static String gRepair;
    public static String gnametag;



    @Override
    public void onEnable(){

        Bukkit.getPluginManager().registerEvents(new Listeners(),this);

        // Writes config.yml from the bundled copy only when the file does not exist yet.
        saveDefaultConfig();

        reload();

        // Must be assigned before the getinst() calls below, which would otherwise return null.
        inst = this;

        name = Color.color(getinst().getConfig().getString("gui.name"));
        gRepair = getinst().getConfig().getString("gui.repair");
        gnametag = getinst().getConfig().getString("gui.nametag");

        permission = getinst().getConfig().getString("text.notPermission");
        write = getinst().getConfig().getString("text.write");
        redy = getinst().getConfig().getString("text.redy");
        notitem = getinst().getConfig().getString("text.notItem");
        notitemr = getinst().getConfig().getString("text.notItemRepair");
        redyRepair = getinst().getConfig().getString("text.redyRepair");
        notrepair = getinst().getConfig().getString("text.notRepair");

    }

    private static Main inst;

    public static Main getinst(){
        return inst;
    }

    /**
     * Creates or overwrites a false ismenu entry for each online player; isopen and ischat are
     * left untouched.
     */
    public static void reload(){
        Bukkit.getOnlinePlayers().forEach(new Consumer<Player>() {
            @Override
            public void accept(Player player) {
                ismenu.put(player, false);
            }
        });
    }

}
