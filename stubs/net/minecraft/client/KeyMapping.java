// Stand-in for Minecraft 26.1.2's KeyMapping (host, not rebuilt): counts the clicks of its key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    private final int key;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.key = key; }

    public void press(int pressed) { if (pressed == key) clicks++; }

    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
