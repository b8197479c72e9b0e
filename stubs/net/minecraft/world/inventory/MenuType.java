// Stand-in for the host's MenuType.
package net.minecraft.world.inventory;

import net.neoforged.neoforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	/**
	 * Ignores the factory, which the host keeps.
	 */
	public MenuType(IContainerFactory<T> factory) {}
}
