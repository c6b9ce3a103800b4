// Stand-in for Fabric Loader's client entrypoint type (host, not rebuilt).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
