/*
 * Finds an item's price from tags named madketplace:worth followed by a number and stores it as
 * the entity's currentPrice in synced player data. Six loops probe fixed ranges: 0 to 99 in steps
 * of 1, then up to 950 by 50, 9500 by 500, 95000 by 5000, 950000 by 50000 and 9500000 by 500000.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GetPriceProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double num = 0;
		double price = 0;
		// Only the server probes tags; on the client, price stays 0 and that 0 is still written
		// below.
		if (!world.isClientSide()) {
			// This is the price used when no probed tag holds the stack.
			price = 100;
			for (int index0 = 0; index0 < 100; index0++) {
				// num is a double, so the text is built as worth50.0 and the replace strips .0 to
				// give worth50; the largest probed value, 9500000, still prints without an
				// exponent.
				if (itemstack.is(ItemTags.create(ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(java.util.Locale.ENGLISH))))) {
					price = num;
					break;
				}
				num = num + 1;
			}
			num = 0;
			// A match in a later loop overwrites any earlier one, so a stack in both worth50 and
			// worth500 ends at 500; within one loop, the break keeps the smallest matching value.
			for (int index1 = 0; index1 < 20; index1++) {
				if (itemstack.is(ItemTags.create(ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(java.util.Locale.ENGLISH))))) {
					price = num;
					break;
				}
				num = num + 50;
			}
			num = 0;
			for (int index2 = 0; index2 < 20; index2++) {
				if (itemstack.is(ItemTags.create(ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(java.util.Locale.ENGLISH))))) {
					price = num;
					break;
				}
				num = num + 500;
			}
			num = 0;
			for (int index3 = 0; index3 < 20; index3++) {
				if (itemstack.is(ItemTags.create(ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(java.util.Locale.ENGLISH))))) {
					price = num;
					break;
				}
				num = num + 5000;
			}
			num = 0;
			for (int index4 = 0; index4 < 20; index4++) {
				if (itemstack.is(ItemTags.create(ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(java.util.Locale.ENGLISH))))) {
					price = num;
					break;
				}
				num = num + 50000;
			}
			num = 0;
			for (int index5 = 0; index5 < 20; index5++) {
				if (itemstack.is(ItemTags.create(ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(java.util.Locale.ENGLISH))))) {
					price = num;
					break;
				}
				num = num + 500000;
			}
		}
		{
			MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
			_vars.currentPrice = price;
			_vars.markSyncDirty();
		}
	}
}
