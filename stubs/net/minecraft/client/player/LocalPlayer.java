// Stand-in for Minecraft 26.1.2's player (host, not rebuilt): its presence means "in a world".
package net.minecraft.client.player;

public class LocalPlayer {
}
