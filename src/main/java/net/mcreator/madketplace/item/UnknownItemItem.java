/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.madketplace.item;

import net.minecraft.world.item.Item;

public class UnknownItemItem extends Item {
	public UnknownItemItem() {
		super(new Item.Properties());
	}
}
