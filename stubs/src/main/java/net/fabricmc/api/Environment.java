// Stand-in for Fabric Loader's side marker, which no registry serves.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
