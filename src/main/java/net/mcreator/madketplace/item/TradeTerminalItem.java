/*
 * Item that stacks to one and opens the trade terminal menu when used. Only the server opens it,
 * writing the hand used as a byte into the opening data. The server-side menu is built from a new
 * buffer holding that same byte, so both sides start from the same hand.
 */
package net.mcreator.madketplace.item;

import io.netty.buffer.Unpooled;
import net.mcreator.madketplace.world.inventory.TradeTerminalMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TradeTerminalItem extends Item {
	public TradeTerminalItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// On the client this check fails and only the super result is returned; the server's
		// openMenu makes the client open its own copy.
		if (entity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Trade Terminal");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// A fresh buffer carries hand.ordinal(), mirroring the writer lambda below, so
					// the server-side menu gets the same data the client receives.
					return new TradeTerminalMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeByte(hand.ordinal()));
				}
			}, buf -> buf.writeByte(hand.ordinal()));
		}
		return ar;
	}
}
