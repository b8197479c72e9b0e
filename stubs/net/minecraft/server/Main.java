// Stand-in for the host's launcher: loads the mod, starts a server with one player and reads console lines.
package net.minecraft.server;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.items.wrapper.PlayerInvWrapper;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
	private static IEventBus modBus;

	public static void main(String[] args) throws Exception {
		MinecraftServer server = boot();
		ServerPlayer player = join(server, args.length > 0 ? args[0] : "Player");
		Minecraft.getInstance().print(player.getName().getString() + " joined the game");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank())
				runLine(server, Minecraft.getInstance().player, line.strip());
	}

	/** Loads the mod once (registration and setup events), then starts a new server with its three dimensions. */
	public static MinecraftServer boot() throws Exception {
		if (modBus == null)
			loadMod();
		MinecraftServer server = new MinecraftServer();
		Minecraft.getInstance().level = new ClientLevel(Level.OVERWORLD, server::getGameRules);
		Minecraft.getInstance().player = null;
		Minecraft.getInstance().setScreen(null);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
		return server;
	}

	private static void loadMod() throws Exception {
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		URL marker = Main.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		// Mod classes are found by walking the folder above META-INF, so they must sit unpacked on
		// disk; NeoForge's loader also reads mods from jars.
		Path root = Paths.get(marker.toURI()).getParent().getParent();
		List<String> names;
		try (Stream<Path> files = Files.walk(root)) {
			names = files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class")).map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.')).sorted().toList();
		}
		Class<?> modClass = null;
		for (String name : names) {
			Class<?> c = Class.forName(name, false, Main.class.getClassLoader());
			if (c.isAnnotationPresent(Mod.class)) {
				modClass = c;
				Language.NAMESPACES.add(c.getAnnotation(Mod.class).value());
			}
			if (c.isAnnotationPresent(EventBusSubscriber.class))
				subscribe(c);
		}
		// Only one mod is built here: the last @Mod class in name order, and only through a
		// constructor taking just the mod bus. NeoForge builds every mod and accepts other
		// constructor parameters.
		modClass.getConstructor(IEventBus.class).newInstance(modBus);
		modBus.post(new RegisterEvent());
		RegisterCapabilitiesEvent capabilities = new RegisterCapabilitiesEvent();
		capabilities.registerEntity(Capabilities.ItemHandler.ENTITY, EntityType.PLAYER, (player, context) -> new PlayerInvWrapper(player.getInventory()));
		modBus.post(capabilities);
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
	}

	/** Each @SubscribeEvent method goes to the bus the class's @EventBusSubscriber names (the game bus unless told). */
	@SuppressWarnings("unchecked")
	private static void subscribe(Class<?> c) {
		// The subscriber's dist and modid settings are not checked here, so client-only classes
		// subscribe on this server too.
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s == null || !Modifier.isStatic(m.getModifiers()))
				continue;
			Class<Event> type = (Class<Event>) m.getParameterTypes()[0];
			m.setAccessible(true);
			(c.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).addListener(s.priority(), s.receiveCanceled(), type, event -> {
				try {
					m.invoke(null, event);
				} catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause() != null ? e.getCause() : e); }
			});
		}
	}

	/** A player joins the overworld; the first player of a server is the console's (the client's) player. */
	public static ServerPlayer join(MinecraftServer server, String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
		ServerPlayer player = new ServerPlayer(server, server.overworld(), profile);
		server.overworld().addFreshEntity(player);
		server.getPlayerList().getPlayers().add(player);
		server.rememberProfile(profile);
		if (Minecraft.getInstance().player == null)
			Minecraft.getInstance().player = player;
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The player dies (killer may be null); unless the death is cancelled they respawn in the overworld as a new player. */
	public static ServerPlayer die(MinecraftServer server, ServerPlayer player, Entity killer) {
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource(killer))).isCanceled())
			return player;
		server.getPlayerList().broadcastSystemMessage(Component.literal(player.getName().getString() + (killer == null ? " died" : " was slain by " + killer.getName().getString())), false);
		// The respawn is always in the overworld, while the game honours a set respawn point such
		// as a bed.
		ServerPlayer respawned = new ServerPlayer(server, server.overworld(), player.getGameProfile());
		player.discard();
		server.overworld().addFreshEntity(respawned);
		List<ServerPlayer> players = server.getPlayerList().getPlayers();
		players.set(players.indexOf(player), respawned);
		if (Minecraft.getInstance().player == player)
			Minecraft.getInstance().player = respawned;
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
		return respawned;
	}

	private static BlockPos pos(String[] words) { return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])); }

	/** Runs one console line as the given player (an operator), then ticks the server once. */
	public static void runLine(MinecraftServer server, Player player, String line) {
		String[] words = line.split(" ");
		switch (words[0]) {
			case "join" -> Minecraft.getInstance().print(join(server, words[1]).getName().getString() + " joined the game");
			case "click" -> {
				if (!Minecraft.getInstance().click(line.substring(6)))
					Minecraft.getInstance().print("Nothing to click: " + line.substring(6));
			}
			case "close" -> {
				if (Minecraft.getInstance().screen != null)
					Minecraft.getInstance().screen.onClose();
			}
			case "inventory" -> {
				net.minecraft.client.gui.GuiGraphics graphics = new net.minecraft.client.gui.GuiGraphics();
				for (int i = 0; i < player.getInventory().getContainerSize(); i++)
					graphics.renderItem(player.getInventory().getItem(i), i, 0);
				graphics.lines.forEach(Minecraft.getInstance()::print);
			}
			case "use" -> {
				// Item use calls the item directly, while the game first posts a RightClickItem
				// event.
				if (words.length < 4 || !NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos(words))).isCanceled())
					player.getMainHandItem().getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
			}
			case "break" -> {
				if (!NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.level(), pos(words), player.level().getBlockState(pos(words)), player)).isCanceled())
					player.level().setBlock(pos(words), Blocks.AIR.defaultBlockState(), 3);
			}
			case "interact" -> {
				Entity target = server.getPlayerList().getPlayerByName(words[1]);
				for (Entity e : player.level().getAllEntities())
					if (target == null && e != player && BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).toString().equals(words[1]))
						target = e;
				if (target != null)
					NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
			}
			case "travel" -> {
				for (ServerLevel to : server.getAllLevels())
					if (to.dimension().location().toString().equals(words[1]) && !NeoForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(player, to.dimension())).isCanceled()) {
						player.level().removeEntity(player);
						to.addFreshEntity(player);
						Minecraft.getInstance().print("Now in " + words[1]);
					}
			}
			case "put" -> {
				net.minecraft.world.inventory.Slot to = player.containerMenu.getSlot(Integer.parseInt(words[2]));
				if (!to.hasItem() && to.mayPlace(player.getInventory().getItem(Integer.parseInt(words[1]))))
					to.set(player.getInventory().removeItem(Integer.parseInt(words[1]), 64));
			}
			case "die" -> die(server, (ServerPlayer) player, null);
			case "kill" -> die(server, server.getPlayerList().getPlayerByName(words[1]), player);
			default -> {
				if (line.startsWith("/"))
					server.getCommands().performPrefixedCommand(new CommandSourceStack(server, player, 4), line);
				else if (!NeoForge.EVENT_BUS.post(new ServerChatEvent((ServerPlayer) player, line)).isCanceled())
					server.getPlayerList().broadcastSystemMessage(Component.literal("<" + player.getName().getString() + "> " + line), false);
			}
		}
		// One server tick per console line, in place of the game's steady twenty per second.
		server.tickServer();
		if (Minecraft.getInstance().screen != null)
			Minecraft.getInstance().screen.tick();
		Minecraft.getInstance().printScreen();
	}
}
