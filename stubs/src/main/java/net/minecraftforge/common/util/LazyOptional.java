// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.Optional;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T value;
	private boolean valid = true;

	private LazyOptional(NonNullSupplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	public boolean isPresent() {
		return this.valid && this.supplier != null;
	}

	public Optional<T> resolve() {
		if (!this.isPresent()) return Optional.empty();
		// A supplier that returns null makes Optional.of throw here, while Forge's LazyOptional
		// treats that case as absent.
		if (this.value == null) this.value = this.supplier.get();
		return Optional.of(this.value);
	}

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		this.resolve().ifPresent(consumer::accept);
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	public void invalidate() {
		this.valid = false;
	}
}
