// Stand-in for Fabric Loader, which no registry serves: the game directory is run/ under the working directory.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The game directory's config folder, created when missing. */
    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of("run", "config"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
