// Stand-in for Minecraft 26.1.2's F3 screen (host, not rebuilt): draws a few F3 lines.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public class DebugScreenOverlay {
    private static final String[] LINES = {
            "Minecraft 26.1.2", "XYZ: 12.500 / 64.000 / -30.250", "Biome: minecraft:plains", "Light: 15"
    };
    private final Minecraft minecraft;
    private boolean show;

    public DebugScreenOverlay(Minecraft minecraft) { this.minecraft = minecraft; }

    public boolean showDebugScreen() { return show; }

    public void toggleOverlay() { show = !show; }

    public void extractRenderState(GuiGraphicsExtractor graphics) {
        for (int i = 0; i < LINES.length; i++) graphics.text(minecraft.font, LINES[i], 2, 2 + i * 10, 0xFFE0E0E0, false);
    }
}
