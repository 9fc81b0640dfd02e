// Stand-in for Fabric Loader's main entrypoint type, which no registry serves.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
