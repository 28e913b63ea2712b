// Stand-in for Minecraft.
package net.minecraft.client;

public class Minecraft {
    public final Options f_91066_ = new Options();
}
