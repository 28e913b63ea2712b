// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.Optional;

public class LazyOptional<T> {
    private final T value;

    private LazyOptional(T value) { this.value = value; }
    public static <T> LazyOptional<T> of(T value) { return new LazyOptional<>(value); }
    public Optional<T> resolve() { return Optional.ofNullable(value); }
    public <U> Optional<U> map(NonNullFunction<? super T, ? extends U> mapper) { return resolve().map(mapper::apply); }
}
