// Stand-in for the host's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Items;

public final class Fluids { public static final FlowingFluid WATER = new FlowingFluid(() -> Items.WATER_BUCKET); }
