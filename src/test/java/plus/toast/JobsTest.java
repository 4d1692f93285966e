/*
 * Exercises the plug-in through the stub server API: before each test StandInServer.load resets
 * recipes and listeners and enables the plug-in, and each test then fires events through the
 * plugin manager or crafts with Bukkit.craftItem, and inspects the items, events and players
 * afterwards. Human Flesh for the other tests comes from fleshDrops firing villager deaths, and
 * the Heart-Container is crafted from it, so those tests also lean on the drop listener.
 */
package plus.toast;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.*;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import plus.toast.heartcon.Crafter;
import plus.toast.heartcon.Events;
import plus.toast.heartcon.HumanFlesh;
import plus.toast.littles.AnvilPlus;
import plus.toast.main.Main;

class JobsTest {
    private JavaPlugin plugin;
    private PluginManager pm;

    /**
     * load replaces Bukkit's static recipe map and plugin manager, so nothing registered in an
     * earlier test carries over.
     */
    @BeforeEach
    void start() throws Exception {
        plugin = StandInServer.load();
        // Read after load, which swaps in a new PluginManager; a reference taken earlier would
        // hold none of the plug-in's listeners.
        pm = Bukkit.getPluginManager();
    }

    private static ItemStack item(Material type){ return new ItemStack(type); }

    // The Human Flesh that 1000 deaths drop, checking the experience of each death.
    private List<ItemStack> fleshDrops(EntityType type){
        List<ItemStack> drops = new ArrayList<>();
        for(int i = 0; i < 1000; i++){
            EntityDeathEvent death = new EntityDeathEvent(type, new ArrayList<>(), 10);
            pm.callEvent(death);
            // A death that drops anything must raise the experience from 10 to 15; one that drops
            // nothing must leave it at 10.
            assertEquals(death.getDrops().isEmpty() ? 10 : 15, death.getDroppedExp());
            drops.addAll(death.getDrops());
        }
        return drops;
    }

    /**
     * get(0) throws if none of the 1000 villager deaths dropped anything.
     */
    private ItemStack humanFlesh(){ return fleshDrops(EntityType.VILLAGER).get(0); }

    /**
     * Row by row: flesh in the corners, iron blocks on the edges, a totem in the centre and the
     * caller's item in the last corner. Plain ROTTEN_FLESH shares Human Flesh's material, and the
     * stub matcher compares only materials, so only the plug-in's listeners can refuse it.
     */
    private ItemStack[] containerGrid(ItemStack lastCorner){
        ItemStack h = humanFlesh(), i = item(IRON_BLOCK);
        return new ItemStack[]{h, i, h, i, item(TOTEM_OF_UNDYING), i, h, i, lastCorner};
    }

    private static double maxHealth(Player player){ return player.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue(); }

    /**
     * Duration and amplifier go into one string such as 175/1, so a failure shows both, labelled
     * with the effect's name.
     */
    private static void assertEffect(Player player, PotionEffectType type, int duration, int amplifier){
        PotionEffect effect = player.getPotionEffect(type);
        assertEquals(duration + "/" + amplifier, effect.getDuration() + "/" + effect.getAmplifier(), type.name());
    }

    @Test
    void startRegistersRecipesAndListeners(){
        assertEquals("Toast", plugin.getName());
        assertSame(plugin, Main.getPlugin());
        // NamespacedKey lowercases both parts, so "Saddle" here compares as
        // toast:toastplus.privatekey.saddle whatever case the plug-in used.
        for(String key : new String[]{"Saddle", "Tag", "HeartContainer"}){
            assertNotNull(Bukkit.getRecipe(new NamespacedKey(plugin, "ToastPlus.privateKey." + key)), key);
        }
        // The list keeps registration order, so this also checks the order onEnable registers them
        // in.
        assertEquals(List.of(AnvilPlus.class, Crafter.class, HumanFlesh.class, Events.class),
                pm.getListeners().stream().map(Object::getClass).toList());
    }

    @Test
    void saddleRecipe(){
        ItemStack l = item(LEATHER), t = item(TRIPWIRE_HOOK), s = item(STRING);
        // Rows LLL, LTL, SLS; with all nine slots filled, only a recipe whose shape covers the
        // whole grid can match.
        assertEquals(SADDLE, Bukkit.craftItem(l, l, l, l, t, l, s, l, s).getType());
    }

    @Test
    void nameTagRecipe(){
        ItemStack p = item(PAPER), t = item(TRIPWIRE_HOOK), s = item(STRING);
        assertEquals(NAME_TAG, Bukkit.craftItem(p, p, s, p, p, t, p, p, s).getType());
    }

    @Test
    void heartContainerRecipe(){
        ItemStack container = Bukkit.craftItem(containerGrid(humanFlesh()));
        assertEquals(TOTEM_OF_UNDYING, container.getType());
        assertEquals(ChatColor.RED + "Heart-Container", container.getItemMeta().getDisplayName());
        assertEquals(2, container.getItemMeta().getLore().size());
    }

    @Test
    void heartContainerNeedsHumanFleshInEveryCorner(){
        // craftItem returns null when a listener empties the result or denies the craft.
        assertNull(Bukkit.craftItem(containerGrid(item(ROTTEN_FLESH))));

        Recipe recipe = Bukkit.getRecipe(new NamespacedKey(plugin, "ToastPlus.privateKey.HeartContainer"));
        // Fires CraftItemEvent directly, with the result already in slot 0, to test that handler
        // apart from the prepare step craftItem runs first.
        CraftingInventory inventory = new CraftingInventory(containerGrid(item(ROTTEN_FLESH)));
        inventory.setItem(0, recipe.getResult());
        CraftItemEvent craft = new CraftItemEvent(inventory, recipe);
        pm.callEvent(craft);
        assertEquals(Event.Result.DENY, craft.getResult());
        assertEquals(AIR, inventory.getResult().getType());
    }

    @Test
    void villagersAndPillagersDropHumanFleshOneTimeInFour(){
        for(EntityType type : new EntityType[]{EntityType.VILLAGER, EntityType.PILLAGER}){
            List<ItemStack> drops = fleshDrops(type);
            // The expected one in four of 1000 is 250; any count from 151 to 349 passes.
            assertTrue(drops.size() > 150 && drops.size() < 350, type + " dropped " + drops.size());
            assertEquals(ROTTEN_FLESH, drops.get(0).getType());
            assertEquals(ChatColor.GRAY + "Human Flesh", drops.get(0).getItemMeta().getDisplayName());
            assertEquals(2, drops.get(0).getItemMeta().getLore().size());
        }
        assertEquals(List.of(), fleshDrops(EntityType.ZOMBIE));
    }

    @Test
    void eatingHumanFleshGivesEffects(){
        Player player = new Player();
        pm.callEvent(new PlayerItemConsumeEvent(player, humanFlesh()));
        assertEffect(player, PotionEffectType.BLINDNESS, 175, 1);
        assertEffect(player, PotionEffectType.CONFUSION, 300, 2);
        assertEffect(player, PotionEffectType.POISON, 225, 1);

        Player other = new Player();
        // Plain rotten flesh shares Human Flesh's material, so the listener must tell them apart
        // by more than type.
        pm.callEvent(new PlayerItemConsumeEvent(other, item(ROTTEN_FLESH)));
        for(PotionEffectType type : PotionEffectType.values()){
            assertNull(other.getPotionEffect(type));
        }
    }

    @Test
    void heartContainerRaisesMaxHealthUpToForty(){
        Player player = new Player();
        ItemStack container = Bukkit.craftItem(containerGrid(humanFlesh()));
        // From 38 one use must land exactly on 40; the repeat below then starts at 40.
        player.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(38);
        PlayerInteractEvent click = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, container, EquipmentSlot.HAND);
        player.getInventory().setItemInMainHand(container);
        pm.callEvent(click);
        assertEquals(40, maxHealth(player));
        assertNull(player.getInventory().getItemInMainHand());

        // The same event fired at 40 must change nothing and leave the container in hand.
        player.getInventory().setItemInMainHand(container);
        pm.callEvent(click);
        assertEquals(40, maxHealth(player));
        assertSame(container, player.getInventory().getItemInMainHand());
    }

    @Test
    void heartContainerIgnoresOffHandBlocksAndEmptyHands(){
        Player player = new Player();
        ItemStack container = Bukkit.craftItem(containerGrid(humanFlesh()));
        player.getInventory().setItemInMainHand(container);
        // Off hand, a block click and an empty hand (null item) must each be ignored; the 20 below
        // is the stub Player's starting value.
        pm.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, container, EquipmentSlot.OFF_HAND));
        pm.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, container, EquipmentSlot.HAND));
        pm.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null, EquipmentSlot.HAND));
        assertEquals(20, maxHealth(player));
        assertSame(container, player.getInventory().getItemInMainHand());
    }

    @Test
    void deathResetsMaxHealth(){
        Player player = new Player();
        player.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(34);
        pm.callEvent(new PlayerDeathEvent(player, new ArrayList<>(), 0));
        assertEquals(20, maxHealth(player));
    }

    @Test
    void anvilNamesComeOutAqua(){
        ItemStack sword = item(DIAMOND_SWORD);
        ItemMeta meta = sword.getItemMeta();
        meta.setDisplayName("Sword");
        sword.setItemMeta(meta);
        PrepareAnvilEvent anvil = new PrepareAnvilEvent(sword);
        pm.callEvent(anvil);
        // The empty string makes the + a String concatenation; two ChatColor values cannot be
        // added directly.
        assertEquals(ChatColor.RESET + "" + ChatColor.AQUA + "Sword", anvil.getResult().getItemMeta().getDisplayName());

        PrepareAnvilEvent unnamed = new PrepareAnvilEvent(item(DIAMOND_SWORD));
        pm.callEvent(unnamed);
        assertEquals("", unnamed.getResult().getItemMeta().getDisplayName());

        PrepareAnvilEvent empty = new PrepareAnvilEvent(null);
        pm.callEvent(empty);
        assertNull(empty.getResult());
    }
}
