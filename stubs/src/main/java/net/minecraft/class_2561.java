// Stand-in for Minecraft's Text (class_2561), which no registry serves.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2561 {
    /** Host side: the loaded translations, by key. */
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    /** The loaded translation, or the key when there is none. */
    public static class_2561 method_43471(String key) {
        return new class_2561(TRANSLATIONS.getOrDefault(key, key));
    }

    public String getString() {
        return string;
    }
}
