package net.mcreator.madketplace.item;

import net.mcreator.madketplace.procedures.PaywallRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Stands in for a locked item; the item it wraps is kept in its custom data under "itemN".
 */
public class PaywallItem extends Item {
	/**
	 * Default properties, so the item stacks to 64.
	 */
	public PaywallItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// super.use passes the held stack through unchanged, so the procedure acts on the stack in
		// the player's hand. Its result is returned as is.
		PaywallRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}
}
