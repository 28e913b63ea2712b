// Stand-in for Curios.
package top.theillusivec4.curios.api.type.capability;

import java.util.List;

import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosItemHandler {
    List<SlotResult> findCurios(String... identifiers);

    void setEquippedCurio(String identifier, int index, ItemStack stack);
}
