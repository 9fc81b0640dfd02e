package com.cyvorix.autorun.client;

import com.cyvorix.autorun.AutoRun;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * Draws the overlay text showing the current sprint state onto the client's HUD.
 * Contains HUD location positioning and draggable coordinates storage.
 */
@Environment(EnvType.CLIENT)
public class HudRenderer {
    /**
     * Position in scaled screen pixels, and the fallback when no config file exists.
     */
    private int hudX = 5;
    private int hudY = 5;
    /**
     * Offset from the box corner to the grab point, so the box does not jump to the cursor when a
     * drag starts.
     */
    private boolean isDragging = false;
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;

    private final Path configPath;

    // HUD colors
    private static final int BG_COLOR = 0x80000000;         // Semi-transparent black background
    private static final int TEXT_COLOR_SPRINT = 0xFFFFFFFF;// Bright white
    private static final int TEXT_COLOR_WALK = 0xFFAAAAAA;  // Subdued gray
    private static final int TEXT_COLOR_SNEAK = 0xFFFFAA00; // Warm orange for sneak
    private static final int BORDER_COLOR = 0x40FFFFFF;     // Soft outline
    
    private static final int PADDING_X = 6;
    private static final int PADDING_Y = 4;

    public HudRenderer() {
        // The position file lives in the loader's config directory and is read once, at
        // construction.
        this.configPath = FabricLoader.getInstance().getConfigDir().resolve("autorun.properties");
        loadConfig();
    }

    /**
     * Renders the sprint state indicator onto the screen.
     */
    public void render(class_332 drawContext, SprintHandler sprintHandler) {
        class_310 client = class_310.method_1551();

        // Don't render without a player or when the HUD is hidden
        if (client.field_1724 == null || client.field_1690.field_1842) {
            return;
        }

        class_327 textRenderer = client.field_1772;
        SprintHandler.SprintState state = sprintHandler.getCurrentState();
        String text = "[" + state.getDisplayName() + "]";

        int textWidth = textRenderer.method_1727(text);
        int textHeight = textRenderer.field_2000;
        // With PADDING_X 6, a 60-pixel text gives a 72-pixel box.
        int boxWidth = textWidth + (PADDING_X * 2);
        int boxHeight = textHeight + (PADDING_Y * 2);

        // Determine color based on state
        int textColor;
        switch (state) {
            case SPRINTING_TOGGLED:
            case SPRINTING_HELD:
                textColor = TEXT_COLOR_SPRINT;
                break;
            case SNEAKING:
                textColor = TEXT_COLOR_SNEAK;
                break;
            case WALKING:
            default:
                textColor = TEXT_COLOR_WALK;
                break;
        }

        // Draw the box and its outline, then the state text
        drawContext.method_25294(hudX, hudY, hudX + boxWidth, hudY + boxHeight, BG_COLOR);
        drawContext.method_49601(hudX, hudY, boxWidth, boxHeight, BORDER_COLOR);
        drawContext.method_27535(textRenderer, class_2561.method_43470(text), hudX + PADDING_X, hudY + PADDING_Y, textColor);
    }

    /**
     * Checks if the mouse is hovering over the HUD box.
     */
    public boolean isMouseOver(double mouseX, double mouseY, SprintHandler sprintHandler) {
        class_310 client = class_310.method_1551();
        if (client == null) return false;
        
        class_327 textRenderer = client.field_1772;
        SprintHandler.SprintState state = sprintHandler.getCurrentState();
        String text = "[" + state.getDisplayName() + "]";
        int textWidth = textRenderer.method_1727(text);
        int textHeight = textRenderer.field_2000;
        int boxWidth = textWidth + (PADDING_X * 2);
        int boxHeight = textHeight + (PADDING_Y * 2);

        // Edges are inclusive, and the box width depends on the current state's text, so the hit
        // area changes with the state.
        return mouseX >= hudX && mouseX <= hudX + boxWidth && 
               mouseY >= hudY && mouseY <= hudY + boxHeight;
    }

    /**
     * Starts dragging the HUD box.
     */
    public void startDrag(double mouseX, double mouseY) {
        this.isDragging = true;
        // Casting truncates the mouse position; for example, 30.7 with hudX 5 gives an offset of
        // 25.
        this.dragOffsetX = (int) mouseX - hudX;
        this.dragOffsetY = (int) mouseY - hudY;
    }

    /**
     * Drags the HUD box while the mouse is moving.
     */
    public void drag(double mouseX, double mouseY) {
        if (isDragging) {
            hudX = (int) mouseX - dragOffsetX;
            hudY = (int) mouseY - dragOffsetY;

            // Clamp to screen bounds
            class_310 client = class_310.method_1551();
            if (client.method_22683() != null) {
                int scaledWidth = client.method_22683().method_4486();
                int scaledHeight = client.method_22683().method_4502();

                // Width of the longest state text
                int maxTextWidth = 0;
                // Clamps using the widest state label, so the box stays on screen whatever state
                // it shows later.
                for (SprintHandler.SprintState s : SprintHandler.SprintState.values()) {
                    int w = client.field_1772.method_1727("[" + s.getDisplayName() + "]");
                    if (w > maxTextWidth) maxTextWidth = w;
                }
                int boxWidth = maxTextWidth + (PADDING_X * 2);
                int boxHeight = client.field_1772.field_2000 + (PADDING_Y * 2);

                // Keep completely inside boundaries
                hudX = Math.max(0, Math.min(hudX, scaledWidth - boxWidth));
                hudY = Math.max(0, Math.min(hudY, scaledHeight - boxHeight));
            }
        }
    }

    /**
     * Stops dragging the HUD box and saves position to file.
     */
    public void stopDrag() {
        if (this.isDragging) {
            this.isDragging = false;
            // Saves only when a drag was in progress, so a release without a drag writes nothing.
            saveConfig();
        }
    }

    public boolean isDragging() {
        return isDragging;
    }

    public int getHudX() {
        return hudX;
    }

    public int getHudY() {
        return hudY;
    }

    private void loadConfig() {
        try {
            // A missing file keeps the defaults; a missing key falls back to 5.
            if (Files.exists(configPath)) {
                Properties props = new Properties();
                try (InputStream is = Files.newInputStream(configPath)) {
                    props.load(is);
                }
                // A value that is not an integer throws, is logged, and leaves the fields
                // unchanged from that point.
                this.hudX = Integer.parseInt(props.getProperty("hudX", "5"));
                this.hudY = Integer.parseInt(props.getProperty("hudY", "5"));
            }
        } catch (Exception e) {
            AutoRun.LOGGER.warn("Failed to load AutoRun config", e);
        }
    }

    public void saveConfig() {
        try {
            Properties props = new Properties();
            props.setProperty("hudX", String.valueOf(hudX));
            props.setProperty("hudY", String.valueOf(hudY));
            // Overwrites the whole file; a failure is logged and the in-memory position is kept.
            try (OutputStream os = Files.newOutputStream(configPath)) {
                props.store(os, "AutoRun HUD Position Config");
            }
        } catch (Exception e) {
            AutoRun.LOGGER.warn("Failed to save AutoRun config", e);
        }
    }
}
