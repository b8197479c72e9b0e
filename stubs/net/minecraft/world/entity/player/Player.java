// Stand-in for the host's Player (with NeoForge's openMenu extensions).
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Consumer;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
	public AbstractContainerMenu containerMenu = inventoryMenu;
	/** What reached this player by displayClientMessage, oldest first (the stand-in's chat screen). */
	public final List<String> messages = new ArrayList<>();

	public Player(Level level, GameProfile profile) {
		super(EntityType.PLAYER, level);
		this.profile = profile;
		setUUID(profile.getId());
	}

	public GameProfile getGameProfile() { return profile; }

	public Inventory getInventory() { return inventory; }

	public Component getName() { return Component.literal(profile.getName()); }

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.items.set(inventory.selected, stack);
		else
			inventory.offhand.set(0, stack);
	}

	/**
	 * Records the text and echoes it to the local client's console; in the game, Player ignores
	 * this and ServerPlayer sends a packet.
	 */
	public void displayClientMessage(Component message, boolean actionBar) {
		messages.add(message.getString());
		if (Minecraft.getInstance().player == this)
			Minecraft.getInstance().print(message.getString());
	}

	public void closeContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
		if (Minecraft.getInstance().player == this)
			Minecraft.getInstance().setScreen(null);
	}

	public OptionalInt openMenu(MenuProvider provider) { return OptionalInt.empty(); }

	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) { return openMenu(provider, buf -> buf.writeBlockPos(pos)); }

	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) { return openMenu(provider); }
}
