/*
 * Checks that an InfinityElytraItem in the Curios back slot works like a chest elytra for gliding,
 * jump packets, the flight tick and trail, the speed-up packet, the client handler and rendering.
 * Each test equips the item through falling, then calls the stub tick m_8107_ or a ReAvaritia stub
 * entry point. The bare stubs can't pass these checks (Player's m_36319_ always returns false), so
 * they hold only for the classes as changed when loaded.
 */
package com.dradenex.reavaritia_curio_elytra_patch;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import committee.nova.mods.avaritia.client.AvaritiaForgeClient;
import committee.nova.mods.avaritia.client.render.entity.InfinityElytraLayer;
import committee.nova.mods.avaritia.common.item.misc.InfinityElytraItem;
import committee.nova.mods.avaritia.common.net.C2SElytraSpeedUpPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.game.ServerboundPlayerCommandPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

class ReAvaritiaCurioElytraPatchTest {
    /**
     * Shared by every test, and its trailParticles counter is never reset, so the trail checks
     * compare against the count read just before the tick.
     */
    private static final InfinityElytraItem ELYTRA = new InfinityElytraItem();

    static {
        // Runs before any test, so ForgeRegistries.ITEMS.getKey(ELYTRA) gives
        // avaritia:infinity_elytra.
        ForgeRegistries.ITEMS.register(ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_elytra"), ELYTRA);
    }

    /**
     * Puts a fresh stack of ELYTRA at index 0 of the given curio slot, sets f_19789_ to 2.0 and a
     * downward motion of -0.5, and returns the same player so a test can chain on it.
     */
    private static <T extends Player> T falling(final T player, final String slot) {
        CuriosApi.getCuriosInventory(player).resolve().orElseThrow().setEquippedCurio(slot, 0, new ItemStack(ELYTRA));
        player.f_19789_ = 2.0F;
        player.deltaMovement = new Vec3(0.0, -0.5, 0.0);
        return player;
    }

    @Test
    void modLoadsAndIsConstructed() throws Exception {
        final var modId = ReAvaritiaCurioElytraPatch.class.getAnnotation(Mod.class).value();
        final var toml = getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes();
        // The modId line must follow [[mods]] directly after a \n break, so a file with CRLF
        // breaks fails; the bytes are decoded in the default charset.
        assertTrue(new String(toml).contains("[[mods]]\nmodId=\"" + modId + "\""));
        ReAvaritiaCurioElytraPatch.class.getConstructor().newInstance();
    }

    @Test
    void fallingPlayerStartsGlidingOnlyWithTheInfinityElytraInTheBackSlot() {
        assertFalse(falling(new ServerPlayer(), "necklace").m_36319_());
        assertTrue(falling(new ServerPlayer(), "back").m_36319_());
    }

    @Test
    void jumpStartsGlidingAndSendsOnePacketAPress() {
        final var player = falling(new LocalPlayer(), "back");
        // Each tick first clears fallFlying so that only the jump input decides. The inputs press,
        // hold, release and press give two rising edges and so two packets.
        for (final var jumping : List.of(true, true, false, true)) {
            player.fallFlying = false;
            player.f_108618_.f_108572_ = jumping;
            player.m_8107_();
        }
        final var packet = new ServerboundPlayerCommandPacket(player, ServerboundPlayerCommandPacket.Action.START_FALL_FLYING);
        // The packets are records holding the same player and action, so the two expected ones
        // equal each other and the sent ones by value.
        assertEquals(List.of(packet, packet), player.f_108617_.sent);
    }

    @Test
    void backSlotGliderKeepsGlidingAndTicksItsElytraUntilItLands() {
        final var player = falling(new LocalPlayer(), "back");
        player.fallFlying = true;
        final var particles = ELYTRA.trailParticles;
        // The LivingEntity stub tick always clears fallFlying, so a glide that is still on and a
        // counter up by one show that the back-slot glide was kept and that the item's flight tick
        // ran on the client level.
        player.m_8107_();
        assertTrue(player.m_21255_());
        assertEquals(particles + 1, ELYTRA.trailParticles);
        player.onGround = true;
        player.m_8107_();
        assertFalse(player.m_21255_());
    }

    @Test
    void speedUpPacketBoostsTheBackSlotGliderUnlessSneaking() {
        final var player = falling(new ServerPlayer(), "back");
        player.shiftKeyDown = true;
        new C2SElytraSpeedUpPacket().run(player);
        // Sneaking leaves the z motion at the 0.0 set by falling; without sneaking the boost sets
        // z to 2.0.
        assertEquals(0.0, player.m_20184_().f_82481_);
        player.shiftKeyDown = false;
        new C2SElytraSpeedUpPacket().run(player);
        assertEquals(2.0, player.m_20184_().f_82481_);
    }

    @Test
    void clientHandlerKeepsTheBackSlotGliderFlyingUnlessSneaking() throws Exception {
        final var player = falling(new LocalPlayer(), "back");
        final var minecraft = new Minecraft();
        AvaritiaForgeClient.handleInfinityElytraFallFlying(minecraft, player);
        assertTrue(player.m_21255_());
        player.fallFlying = false;
        // Holding the f_92090_ key must stop the handler from restarting the glide and must leave
        // the static keepFlying flag false; the flag is read by reflection and keeps its value
        // between calls.
        minecraft.f_91066_.f_92090_.down = true;
        AvaritiaForgeClient.handleInfinityElytraFallFlying(minecraft, player);
        final var keepFlying = AvaritiaForgeClient.class.getDeclaredField("keepFlying");
        keepFlying.setAccessible(true);
        assertFalse(player.m_21255_() || keepFlying.getBoolean(null));
    }

    @Test
    void layerRendersTheBackSlotElytra() {
        final var player = falling(new LocalPlayer(), "back");
        // m_6844_(CHEST) must yield the back-slot elytra, because the layer stub looks only at the
        // stack's item.
        assertTrue(new InfinityElytraLayer().shouldRender(player.m_6844_(EquipmentSlot.CHEST), player));
    }

    @Test
    void noTrailWhileSneaking() {
        final var player = falling(new LocalPlayer(), "back");
        player.fallFlying = true;
        player.shiftKeyDown = true;
        final var particles = ELYTRA.trailParticles;
        player.m_8107_();
        assertEquals(particles, ELYTRA.trailParticles);
    }
}
