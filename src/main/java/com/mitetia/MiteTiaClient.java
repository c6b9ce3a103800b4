/*
 * Registers the M key mapping at client start and, at the end of every client tick while a player
 * exists, copies the debug overlay's visibility into isF3Open and flips the blur setting when M
 * was pressed with the overlay open. The config is loaded first, and isF3Open is the shared flag
 * DebugScreenMixin reads to decide whether to draw its status box.
 */
package com.mitetia;

import com.mitetia.config.MiteTiaConfig;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MiteTiaClient implements ClientModInitializer {

    public static final String MOD_ID = "blur_cords";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /** true enquanto o F3 está aberto */
    public static boolean isF3Open = false;

    public static KeyMapping toggleKey;

    /**
     * Registered once, when the class initializes, under the mod id namespace.
     */
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath(MOD_ID, "general")
    );

    private boolean mWasDown = false;

    @Override
    public void onInitializeClient() {
        // Must run before the log line and the tick handler read get(), which would otherwise
        // build defaults without reading the file.
        MiteTiaConfig.load();
        LOGGER.info("[MiteTia] v1.1 | MC 26.1.2 | blurEnabled={}", MiteTiaConfig.get().blurEnabled);

        toggleKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.blur_cords.toggle",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_M,
                CATEGORY
        ));

        // Atualiza isF3Open todo tick
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no player the flag keeps its last value and no click is consumed, so presses
            // stay queued.
            if (client.player == null) return;

            // Lemos o estado do F3 via o overlay do Minecraft
            isF3Open = client.getDebugOverlay().showDebugScreen();

            // O clique é sempre consumido, mas só alterna com o F3 aberto
            boolean clicked = toggleKey.consumeClick();
            if (isF3Open && clicked) {
                MiteTiaConfig.get().toggleBlur();
                LOGGER.info("[MiteTia] Toggle! blurEnabled={}", MiteTiaConfig.get().blurEnabled);
            }
        });
    }
}
