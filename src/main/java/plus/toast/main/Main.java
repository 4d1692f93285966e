/*
 * Entry point of the plugin. onEnable first stores the instance that getPlugin hands out for
 * building recipe keys. It then registers the saddle and name-tag recipes, the heart-container
 * recipe and four listeners: anvil renaming, heart-container craft checks, heart-container use and
 * death reset, and the Human Flesh drop. The static boolean flags are public settings.
 */
package plus.toast.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import plus.toast.craftstuff.Recipes;
import plus.toast.heartcon.Crafter;
import plus.toast.heartcon.Events;
import plus.toast.heartcon.HumanFlesh;
import plus.toast.littles.AnvilPlus;

public class Main extends JavaPlugin {
    /**
     * Stays null until onEnable runs.
     */
    private static Main plugin;


    //---Config---\\
    public static boolean healthInspector = false;

    /**
     * These config flags are only declared here and get no value anywhere, so they keep
     * their default of false.
     */
    public static boolean CraftPlusTotal;
    public static boolean CraftPlusSaddle;
    public static boolean CraftPlusNameTag;
    public static boolean HeartContainerTotal;
    public static boolean HeartContainerCraft;
    public static boolean HeartContainerFlesh;
    public static boolean HeartContainerUsable;
    public static boolean FeaturesAnvil;
    public static boolean DarkBoneTotal;
    public static boolean DarkBoneDrop;
    public static boolean DarkBoneCraft;
    public static boolean DarkBoneMealUse;
    public static boolean DarkBoneMealCraft;
    public static boolean DarkBoneMealDye;
    public static boolean DarkBoneArmourTotal;
    public static boolean DarkBoneArmourHead;
    public static boolean DarkBoneArmourChest;
    public static boolean DarkBoneArmourLeggings;
    public static boolean DarkBoneArmourFoot;
    public static boolean DarkBoneToolTotal;
    public static boolean DarkBoneToolSword;
    public static boolean DarkBoneToolPick;
    public static boolean DarkBoneToolAxe;
    public static boolean DarkBoneToolSpade;
    public static boolean DarkBoneToolHoe;
    public static boolean DarkBoneApple;
    public static boolean DarkBoneLazuli;

    @Override
    public void onEnable() {
        // This has to come first, because Recipes and Crafter.containerCrafter call getPlugin to
        // build their keys.
        plugin = this;

        PluginManager pm = Bukkit.getPluginManager();

        Recipes recp = new Recipes();
        recp.regRecipe();

        pm.registerEvents(new AnvilPlus(), this);

//------------------------------------Heart Container------------------------------------\\
        Bukkit.addRecipe(Crafter.containerCrafter());
        // This listener rebuilds the recipe with containerCrafter each time, so its key has to
        // stay the same as the one registered just above.
        pm.registerEvents(new Crafter(), this);
        pm.registerEvents(new HumanFlesh(), this);
        pm.registerEvents(new Events(), this);
    }
    /**
     * Returns null if it is called before onEnable.
     */
    public static JavaPlugin getPlugin(){ return plugin;}


}
