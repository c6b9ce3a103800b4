// Stand-in for Minecraft 26.1.2's InputConstants (host, not rebuilt).
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_M = 77;

    public enum Type { KEYSYM }
}
