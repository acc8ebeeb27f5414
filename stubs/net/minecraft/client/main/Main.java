// Stand-in for the game's client launcher: loads the mod as NeoForge does on a client, then plays the player's commands from standard input.
package net.minecraft.client.main;

import java.util.Scanner;

import com.welsaren.WelsaRen;
import com.welsaren.WelsaRenClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
    /**
     * Does by hand, on one thread, what NeoForge does when loading a client mod: it sets up the
     * user, builds the mod bus and container, constructs the mod's classes, then posts the
     * registry event and then client setup.
     */
    public static ModContainer load(String username) {
        new Minecraft(new User(username));
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(WelsaRen.MODID, modBus);
        new WelsaRen(modBus, container);
        new WelsaRenClient(container);
        modBus.register(WelsaRenClient.class);
        modBus.post(new RegisterEvent());
        modBus.post(new FMLClientSetupEvent());
        return container;
    }

    /**
     * Unlike Minecraft's launcher, which parses its launch options and opens the game, this reads
     * --username only as the first two arguments and then runs text commands from standard input.
     */
    public static void main(String[] args) {
        String name = args.length > 1 && args[0].equals("--username") ? args[1] : "Player";
        ModContainer container = load(name);
        ServerLevel level = new ServerLevel();
        Player client = new Player(new Level(true), name, new Vec3(0, 64, 0));
        ServerPlayer server = new ServerPlayer(level, name, new Vec3(0, 64, 0));
        Vec3 at = new Vec3(2, 64, 0);
        Entity target = null;
        System.out.println("Commands: tabs, hold <item id>|empty, ground, air, spawn zombie [health]|boat, attack, tooltip, config, quit");
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "quit" -> { return; }
                    case "tabs" -> CreativeModeTabs.ALL.forEach(tab -> System.out.println(tab + ": " + container.getEventBus()
                            .post(new BuildCreativeModeTabContentsEvent(tab)).getEntries().stream().map(item -> item.properties.id).toList()));
                    case "hold" -> {
                        Item item = Item.byId(Identifier.parse(words[1].equals("empty") ? "air" : words[1]));
                        if (item == null) throw new IllegalArgumentException("unknown item " + words[1]);
                        client.setMainHandItem(new ItemStack(item));
                        // Both players share one stack here, unlike the game, where client and
                        // server each hold their own copy.
                        server.setMainHandItem(client.getMainHandItem());
                    }
                    case "ground", "air" -> {
                        for (Player player : new Player[] {client, server}) {
                            player.setOnGround(words[0].equals("ground"));
                            player.setDeltaMovement(0, player.onGround() ? 0 : -0.5, 0);
                        }
                    }
                    case "spawn" -> target = switch (words[1]) {
                        case "zombie" -> new LivingEntity(Identifier.parse("zombie"), level, at, words.length > 2 ? Float.parseFloat(words[2]) : 20);
                        case "boat" -> new Entity(Identifier.parse("boat"), level, at);
                        default -> throw new IllegalArgumentException("spawn zombie [health] or spawn boat");
                    };
                    case "attack" -> {
                        if (target == null) throw new IllegalArgumentException("spawn a target first");
                        client.attack(target);
                        server.attack(target);
                        if (target instanceof LivingEntity living) {
                            System.out.println((living.isAlive() ? "Health " + living.getHealth() : "Died") + ", effects " + living.getActiveEffects());
                        }
                        System.out.println("Motion " + target.getDeltaMovement() + ", stack data "
                                + server.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY));
                    }
                    case "tooltip" -> {
                        ItemStack stack = server.getMainHandItem();
                        System.out.println(stack.getItem().getName().getString());
                        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT,
                                text -> System.out.println(text.getString()), TooltipFlag.NORMAL);
                        System.out.printf("When in Main Hand:%n %.1f Attack Damage%n %.1f Attack Speed%nDurability: %d%n",
                                server.getAttributeValue(Attributes.ATTACK_DAMAGE), server.getAttributeValue(Attributes.ATTACK_SPEED),
                                stack.getItem().properties.durability);
                    }
                    case "config" -> System.out.println(container.getCustomExtension(IConfigScreenFactory.class)
                            .map(factory -> factory.createScreen(container, new Screen(Component.literal("Mods"))).getTitle().getString())
                            .orElse("No config screen"));
                    default -> throw new IllegalArgumentException("unknown command " + words[0]);
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("? " + (e instanceof IllegalArgumentException ? e.getMessage() : "incomplete command"));
            }
        }
    }
}
