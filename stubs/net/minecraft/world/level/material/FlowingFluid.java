// Stand-in for the host's FlowingFluid.
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class FlowingFluid {
	private final Supplier<Item> bucket;

	public FlowingFluid(Supplier<Item> bucket) { this.bucket = bucket; }

	public Item getBucket() { return bucket.get(); }
}
