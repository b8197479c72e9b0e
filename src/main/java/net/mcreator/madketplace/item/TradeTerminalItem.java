package net.mcreator.madketplace.item;

import net.minecraft.world.item.Item;

public class TradeTerminalItem extends Item {
	public TradeTerminalItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
