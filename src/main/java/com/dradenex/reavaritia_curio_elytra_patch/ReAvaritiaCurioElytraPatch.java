/*
 * Registers the mod under MOD_ID; the constructor does nothing, so all behaviour comes from the
 * mixins.
 */
package com.dradenex.reavaritia_curio_elytra_patch;

import net.minecraftforge.fml.common.Mod;

@Mod(ReAvaritiaCurioElytraPatch.MOD_ID)
public final class ReAvaritiaCurioElytraPatch {
    public static final String MOD_ID = "reavaritia_curio_elytra_patch";

    public ReAvaritiaCurioElytraPatch() {
    }
}
