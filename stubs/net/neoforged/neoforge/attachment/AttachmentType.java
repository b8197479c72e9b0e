// Stand-in for NeoForge's AttachmentType: a default value and an optional serializer.
package net.neoforged.neoforge.attachment;

import java.util.function.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public final class AttachmentType<T> {
	private final Function<IAttachmentHolder, T> defaultValue;
	private final IAttachmentSerializer<?, T> serializer;

	private AttachmentType(Builder<T> builder) {
		this.defaultValue = builder.defaultValue;
		this.serializer = builder.serializer;
	}

	public T defaultValue(IAttachmentHolder holder) { return defaultValue.apply(holder); }

	public IAttachmentSerializer<?, T> serializer() { return serializer; }

	public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(holder -> defaultValue.get()); }

	public static <S extends INBTSerializable<T>, T extends Tag> Builder<S> serializable(Supplier<S> defaultValue) {
		return builder(defaultValue).serialize(new IAttachmentSerializer<T, S>() {
			public S read(IAttachmentHolder holder, T tag, HolderLookup.Provider provider) {
				S value = defaultValue.get();
				value.deserializeNBT(provider, tag);
				return value;
			}

			public T write(S attachment, HolderLookup.Provider provider) { return attachment.serializeNBT(provider); }
		});
	}

	public static class Builder<T> {
		private final Function<IAttachmentHolder, T> defaultValue;
		private IAttachmentSerializer<?, T> serializer;

		private Builder(Function<IAttachmentHolder, T> defaultValue) { this.defaultValue = defaultValue; }

		public Builder<T> serialize(IAttachmentSerializer<?, T> serializer) {
			this.serializer = serializer;
			return this;
		}

		public AttachmentType<T> build() { return new AttachmentType<>(this); }
	}
}
