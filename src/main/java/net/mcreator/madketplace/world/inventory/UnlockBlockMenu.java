/*
 * Container for the unlock-block screen. It holds a single display slot in a private one-slot
 * handler and no player inventory slots. Callers fill slot 0 through getSlots after opening the
 * menu. Each tick while it is open, IsSlotBlankProcedure runs and then the selling-price
 * procedure.
 */
package net.mcreator.madketplace.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.procedures.GetPriceOfSellingItemProcedure;
import net.mcreator.madketplace.procedures.IsSlotBlankProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

@EventBusSubscriber
public class UnlockBlockMenu extends AbstractContainerMenu implements MadketplaceModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Player entity;
	private final IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public UnlockBlockMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MadketplaceModMenus.UNLOCK_BLOCK.get(), id);
		this.entity = inv.player;
		// Each menu instance gets its own one-slot handler, which starts empty.
		this.internal = new ItemStackHandler(1);
		// Slot 0 only shows the locked block's item: it can't be taken or placed into, and its content is not handed back on close.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 79, 35) {
			@Override
			public boolean mayPickup(Player entity) {
				return false;
			}

			// Blocks only player placement; Slot.set, which callers use to fill the display, still
			// writes the stack.
			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return false;
			}
		}));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Shift-clicking moves nothing.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Read-only view: callers can reach slot 0 and set its stack but cannot add or remove
		// entries.
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Fires for every player each tick; only players with this exact menu class open are
		// processed.
		Player entity = event.getEntity();
		if (entity.containerMenu instanceof UnlockBlockMenu) {
			Level world = entity.level();
			IsSlotBlankProcedure.execute(entity);
			GetPriceOfSellingItemProcedure.execute(world, entity);
		}
	}
}
