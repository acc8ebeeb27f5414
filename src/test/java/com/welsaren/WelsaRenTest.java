/*
 * Checks the mod's Soul Harbinger item end to end: its registration and stats, its creative tab,
 * the client config screen, charge counting on hits, the airborne full-charge eruption and the
 * tooltip. The mod is loaded once in load, with System.err diverted into LOG so tests can search
 * the startup messages, and the returned ModContainer gives access to the mod bus and its
 * extensions. Attacks go through Player.attack, so each attack test first sets the held stack,
 * then reads the charge back from the stack's custom data through SoulHarbingerItem's static
 * helpers.
 */
package com.welsaren;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import com.welsaren.item.ModItems;
import com.welsaren.item.SoulHarbingerItem;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WelsaRenTest {

    /**
     * Collects everything load writes to System.err, so tests can look for the mod's startup
     * messages after the stream is restored.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    /**
     * Built once for the whole class, so every test posts to the same mod bus and the listeners
     * are registered only once.
     */
    private static ModContainer container;

    /**
     * These are instance fields, so under JUnit's default per-method lifecycle each test gets a
     * fresh level, a fresh player and a stack with no charge data.
     */
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level, "tester", new Vec3(0, 64, 0));
    private final ItemStack harbinger = new ItemStack(ModItems.SOUL_HARBINGER.get());

    @BeforeAll
    static void load() {
        PrintStream err = System.err;
        // Autoflush pushes each write into LOG at once, and the old stream is put back right after
        // so later output reaches the console again.
        System.setErr(new PrintStream(LOG, true));
        container = Main.load("tester");
        System.setErr(err);
    }

    private LivingEntity zombie(float health) {
        return new LivingEntity(Identifier.parse("zombie"), level, new Vec3(2, 64, 0), health);
    }

    private int charges(ItemStack stack) {
        return SoulHarbingerItem.getSoulCharges(stack);
    }

    @Test
    void loadingRegistersTheSoulHarbingerWithItsProperties() {
        Item item = harbinger.getItem();
        assertSame(item, Item.byId(Identifier.parse("welsaren:soul_harbinger")));
        assertEquals(1024, item.properties.durability);
        assertEquals(10, item.properties.enchantability);
        assertSame(Items.ECHO_SHARD, item.properties.repairItem);
        player.setMainHandItem(harbinger);
        // 9.0 and 0.6 are the player bases 1.0 and 4.0 plus the item's main-hand modifiers, +8.0
        // and -3.4.
        assertEquals(9.0, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
        assertEquals(0.6, player.getAttributeValue(Attributes.ATTACK_SPEED), 1e-9);
        assertTrue(LOG.toString().contains("Void Warden initialized successfully."));
    }

    @Test
    void soulHarbingerIsInTheCombatTabOnly() {
        for (Identifier tab : CreativeModeTabs.ALL) {
            // A fresh event is posted for each tab, so its entries hold only what listeners add
            // for that tab.
            List<Item> entries = container.getEventBus().post(new BuildCreativeModeTabContentsEvent(tab)).getEntries();
            assertEquals(tab == CreativeModeTabs.COMBAT ? List.of(harbinger.getItem()) : List.of(), entries);
        }
    }

    @Test
    void clientRegistersTheConfigScreenAndSetsUpWithTheUserName() {
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(container, new Screen(Component.literal("Mods"))));
        // The name reaches the client setup through the Minecraft user that Main.load creates from
        // the "tester" argument.
        assertTrue(LOG.toString().contains("MINECRAFT NAME >> tester"));
    }

    @Test
    void serverHitsOnLivingTargetsChargeUpToFiveOnTheGround() {
        player.setMainHandItem(harbinger);
        LivingEntity target = zombie(100);
        // The player starts on the ground, so hits 1 to 6 give 1, 2, 3, 4, 5, 5: the count stops
        // at five and no eruption fires.
        for (int hit = 1; hit <= 6; hit++) {
            player.attack(target);
            assertEquals(Math.min(hit, 5), charges(harbinger));
        }
        // Each of the six hits deals the full 9 damage: 100 - 54 = 46.
        assertEquals(100 - 6 * 9, target.getHealth(), 1e-6);
        assertTrue(target.getActiveEffects().isEmpty());
    }

    @Test
    void clientEventsOtherItemsAndNonLivingTargetsGiveNoCharge() {
        // Level(true) is client side, and this player holds the same stack, so the zero checked
        // below covers its attack too.
        Player client = new Player(new Level(true), "tester", new Vec3(0, 64, 0));
        client.setMainHandItem(harbinger);
        client.attack(zombie(20));
        player.setMainHandItem(harbinger);
        // A boat is a plain Entity, not a LivingEntity.
        player.attack(new Entity(Identifier.parse("boat"), level, new Vec3(2, 64, 0)));
        assertEquals(0, charges(harbinger));
        ItemStack shard = new ItemStack(Items.ECHO_SHARD);
        player.setMainHandItem(shard);
        player.attack(zombie(20));
        assertEquals(0, charges(shard));
    }

    @Test
    void chargeDataStartsAtZeroIsClampedAndKeepsOtherKeys() {
        assertEquals(0, charges(harbinger));
        // 9 is read back as 5 and, below, -3 as 0, so the stored count stays within 0 to 5.
        SoulHarbingerItem.setSoulCharges(harbinger, 9);
        assertEquals(5, charges(harbinger));
        CustomData.update(DataComponents.CUSTOM_DATA, harbinger, tag -> tag.putInt("other", 7));
        SoulHarbingerItem.setSoulCharges(harbinger, -3);
        // The key order follows insertion, and the write of -3 left the other key in place.
        assertEquals("{soul_charges=0, other=7}", harbinger.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).toString());
    }

    @Test
    void fullChargesInTheAirEruptAndTheNormalHitStillLands() {
        player.setMainHandItem(harbinger);
        player.setOnGround(false);
        LivingEntity target = zombie(20);
        target.setDeltaMovement(0.3, 0, -0.2);
        // Full charges plus being off the ground is the case that triggers the eruption.
        SoulHarbingerItem.setSoulCharges(harbinger, 5);
        player.attack(target);
        assertEquals(List.of(new MobEffectInstance(MobEffects.WITHER, 60, 1, false, true, true)), target.getActiveEffects());
        // Only the vertical motion changes, to 1.8; the horizontal motion of 0.3 and -0.2 is kept.
        assertEquals("(0.3, 1.8, -0.2)", target.getDeltaMovement().toString());
        assertTrue(target.hurtMarked);
        // 20 - 8 from the eruption - 9 from the normal hit = 3.
        assertEquals(20 - 8 - 9, target.getHealth(), 1e-6);
        assertEquals(0, charges(harbinger));

        // 8 health is exactly the eruption's damage, so this zombie dies and the kill is credited
        // to the attacking player.
        LivingEntity weak = zombie(8);
        SoulHarbingerItem.setSoulCharges(harbinger, 5);
        player.attack(weak);
        assertFalse(weak.isAlive());
        assertSame(player, weak.getKillCredit());
    }

    @Test
    void tooltipRendersTheChargeAndAbilityLinesFromTheLanguageFile() {
        SoulHarbingerItem.setSoulCharges(harbinger, 3);
        List<String> lines = new ArrayList<>();
        harbinger.getItem().appendHoverText(harbinger, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT,
                line -> lines.add(line.getString()), TooltipFlag.NORMAL);
        // Both lines come from the welsaren en_us.json through Component.translatable; 3/5 shows
        // the stored charge against the cap.
        assertEquals(List.of("Soul Charges: 3/5", "At full charge, strike while airborne to unleash a Void Eruption"), lines);
    }
}
