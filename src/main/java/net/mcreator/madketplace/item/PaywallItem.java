package net.mcreator.madketplace.item;

import net.minecraft.world.item.Item;

/**
 * Stands in for a locked item; the item it wraps is kept in its custom data under "itemN".
 */
public class PaywallItem extends Item {
	public PaywallItem() {
		super(new Item.Properties());
	}
}
