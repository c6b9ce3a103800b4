// Stand-in for Minecraft 26.1.2's Identifier (host, not rebuilt).
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
}
