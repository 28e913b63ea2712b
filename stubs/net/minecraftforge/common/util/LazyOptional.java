// Stand-in for Forge.
package net.minecraftforge.common.util;

import java.util.Optional;

/**
 * Holds the value directly, where Forge's LazyOptional resolves a supplier on first use.
 */
public record LazyOptional<T>(T value) {
    public Optional<T> resolve() { return Optional.ofNullable(value); }
    public <U> Optional<U> map(NonNullFunction<? super T, ? extends U> mapper) { return resolve().map(mapper::apply); }
}
