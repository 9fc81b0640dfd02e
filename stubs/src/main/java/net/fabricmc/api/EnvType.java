// Stand-in for Fabric Loader's environment type, which no registry serves.
package net.fabricmc.api;

public enum EnvType {
    /**
     * Fabric also has SERVER.
     */
    CLIENT
}
