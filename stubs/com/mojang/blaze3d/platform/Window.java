// Stand-in for Minecraft 26.1.2's Window (host, not rebuilt): a 240-pixel-high GUI.
package com.mojang.blaze3d.platform;

public class Window {
    public int getGuiScaledHeight() { return 240; }
}
