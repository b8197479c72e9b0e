/*
 * Handles a command that locks an item for each player picked by the "players" argument. The key
 * is the item's registry id under the "!\"" tag, the same tag used for block and purchase unlocks.
 */
package net.mcreator.madketplace.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class RemoveItemProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "players")) {
				// The item argument is re-read and turned into a stack on every pass, but only its
				// registry id is used, for example "minecraft:diamond".
				LockProcedure.execute(entityiterator, BuiltInRegistries.ITEM.getKey(commandParameterItemStack(arguments, "item").getItem()).toString(), "!\"");
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().sendFailure(Component.literal(e.getMessage()));
		}
	}

	/**
	 * Builds a one-item stack from the item argument for the caller.
	 */
	private static ItemStack commandParameterItemStack(CommandContext<CommandSourceStack> context, String name) {
		var itemParam = ItemArgument.getItem(context, name);
		try {
			return itemParam.createItemStack(1, false);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			// If building the stack fails, the item's default stack is used instead. The item
			// stays the same, so the id the caller locks does not change.
			return itemParam.getItem().getDefaultInstance();
		}
	}
}
