/*
 * Command handler that unlocks the item argument for every entity matched by players, passing the
 * item's registry key, such as minecraft:stone, as the id.
 */
package net.mcreator.madketplace.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GiveItemProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "players")) {
				// The item argument is read again for each target; !" selects the item section of
				// the unlock string.
				UnlockProcedure.execute(world, entityiterator, BuiltInRegistries.ITEM.getKey(commandParameterItemStack(arguments, "item").getItem()).toString(), "!\"");
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().sendFailure(Component.literal(e.getMessage()));
		}
	}

	/**
	 * Builds a one-item stack from the parsed input, keeping the components given in the command;
	 * the false flag forbids counts above the stack limit, which a count of 1 never exceeds.
	 */
	private static ItemStack commandParameterItemStack(CommandContext<CommandSourceStack> arguments, String paramName) {
		ItemInput input = ItemArgument.getItem(arguments, paramName);
		try {
			return input.createItemStack(1, false);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			// If creating the stack fails, this returns the item's default stack, without the
			// command's components.
			return input.getItem().getDefaultInstance();
		}
	}
}
