// Stand-in for Minecraft.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92090_ = new KeyMapping();
}
