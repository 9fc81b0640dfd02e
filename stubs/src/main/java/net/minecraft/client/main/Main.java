// Stand-in for the game's main class, which no registry serves: it creates the client with a player
// in a world, loads the mod as Fabric Loader does, then plays the events read from standard input.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

public final class Main {
    /**
     * args are ignored, unlike the game's Main, which reads its launch options from them.
     */
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        class_746 player = new class_746();
        client.field_1724 = player;

        JsonObject mod = readJson("fabric.mod.json");
        for (Map.Entry<String, JsonElement> t : readJson("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()) {
            class_2561.TRANSLATIONS.put(t.getKey(), t.getValue().getAsString());
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        double mouseX = 0, mouseY = 0;
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            boolean on = w.length > 1 && w[1].equals("on");
            class_437 screen = client.currentScreen;
            try {
                switch (w[0]) {
                    case "key" -> {
                        String name = w[1].toUpperCase();
                        int code = name.equals("ESCAPE") ? GLFW.GLFW_KEY_ESCAPE : name.length() == 1 ? name.charAt(0) : -1;
                        if (code < 0) System.out.println("unknown key: " + w[1]);
                        else if (screen != null) screen.method_25404(code, 0, 0);
                        else class_304.onKeyPressed(code);
                    }
                    case "forward" -> player.field_3913.forward = on;
                    case "sneak" -> player.sneaking = on;
                    case "sprint" -> player.sprintKeyHeld = on;
                    case "use" -> player.usingItem = on;
                    case "food" -> player.method_7344().foodLevel = Integer.parseInt(w[1]);
                    case "hud" -> client.field_1690.field_1842 = !on;
                    case "player" -> client.field_1724 = on ? player : null;
                    case "press", "drag", "release" -> {
                        double x = Double.parseDouble(w[1]), y = Double.parseDouble(w[2]);
                        if (screen != null) switch (w[0]) {
                            case "press" -> screen.method_25402(x, y, 0);
                            case "drag" -> screen.method_25403(x, y, 0, x - mouseX, y - mouseY);
                            default -> screen.method_25406(x, y, 0);
                        }
                        mouseX = x;
                        mouseY = y;
                    }
                    case "tick" -> {
                        for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                            if (client.field_1724 != null) client.field_1724.method_6007();
                            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                        }
                        class_332 context = new class_332();
                        HudRenderCallback.EVENT.invoker().onHudRender(context, 0f);
                        if (client.currentScreen != null) client.currentScreen.method_25394(context, (int) mouseX, (int) mouseY, 0f);
                        System.out.println("sprinting " + player.method_5624() + ", screen "
                                + (client.currentScreen == null ? "none" : client.currentScreen.getClass().getSimpleName()));
                    }
                    default -> System.out.println("unknown event: " + line);
                }
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                System.out.println("bad event: " + line);
            }
        }
    }

    private static JsonObject readJson(String resource) throws Exception {
        try (var reader = new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
