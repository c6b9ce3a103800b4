// Stand-in for the Minecraft 26.1.2 client (host, not rebuilt): reads commands
// (join, F3, M) from standard input; after each, one client tick and, while F3 is shown, one F3 frame.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    public LocalPlayer player;
    public final Font font = new Font();
    private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay(this);

    public Window getWindow() { return new Window(); }

    public DebugScreenOverlay getDebugOverlay() { return debugOverlay; }

    public void run() {
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            switch (in.nextLine().trim()) {
                case "join" -> player = new LocalPlayer();
                case "F3" -> debugOverlay.toggleOverlay();
                case "M" -> KeyMappingHelper.REGISTERED.forEach(k -> k.press(InputConstants.KEY_M));
            }
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
            if (debugOverlay.showDebugScreen()) debugOverlay.extractRenderState(new GuiGraphicsExtractor());
        }
    }
}
