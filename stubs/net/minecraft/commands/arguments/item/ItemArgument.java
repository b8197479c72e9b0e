// Stand-in for the host's ItemArgument: an item id.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ItemArgument implements ArgumentType<ItemInput> {
	public static ItemArgument item(CommandBuildContext context) { return new ItemArgument(); }

	public static <S> ItemInput getItem(CommandContext<S> context, String name) { return context.getArgument(name, ItemInput.class); }

	/**
	 * Only a bare item id is read, without the components suffix the game's item parser accepts.
	 */
	public ItemInput parse(StringReader reader) throws CommandSyntaxException {
		String text = reader.readUnquotedString();
		ResourceLocation id = ResourceLocation.tryParse(text);
		if (id == null || !BuiltInRegistries.ITEM.containsKey(id))
			throw new CommandSyntaxException("Unknown item '" + text + "'");
		return new ItemInput(BuiltInRegistries.ITEM.get(id));
	}
}
