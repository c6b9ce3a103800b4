// Stand-in for Minecraft 26.1.2's Font (host, not rebuilt): 6 pixels a character, 9 a line.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) { return text.length() * 6; }
}
