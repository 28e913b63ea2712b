// Stand-in for Forge: the item registry, filled by the host.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>() {
        private final Map<Item, ResourceLocation> keys = new HashMap<>();

        // Accepts registrations at any time, whereas Forge's registry refuses them once it is
        // frozen.
        public void register(ResourceLocation key, Item value) { keys.put(value, key); }
        public ResourceLocation getKey(Item value) { return keys.get(value); }
    };
}
