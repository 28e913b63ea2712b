// Stand-in for Forge.
package net.minecraftforge.common.util;

public interface NonNullFunction<T, R> {
    R apply(T t);
}
