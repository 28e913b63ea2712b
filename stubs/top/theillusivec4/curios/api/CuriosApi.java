// Stand-in for Curios: each living entity's curio slots.
package top.theillusivec4.curios.api;

import java.util.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return new LazyOptional<>(INVENTORIES.computeIfAbsent(entity, e -> new ICuriosItemHandler() {
            private final Map<String, ItemStack> slots = new HashMap<>();

            public List<SlotResult> findCurios(String... identifiers) {
                return Arrays.stream(identifiers).filter(slots::containsKey).map(id -> new SlotResult(slots.get(id))).toList();
            }

            // index is ignored, so each identifier holds a single stack, whereas Curios keeps one
            // stack per index.
            public void setEquippedCurio(String identifier, int index, ItemStack stack) { slots.put(identifier, stack); }
        }));
    }
}
