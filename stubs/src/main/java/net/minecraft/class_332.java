// Stand-in for Minecraft's DrawContext (class_332), which no registry serves: each draw is printed as one line.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draw("fill " + x1 + " " + y1 + " " + x2 + " " + y2, color, "");
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        draw("border " + x + " " + y + " " + width + " " + height, color, "");
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        draw("centeredText " + centerX + " " + y, color, " " + text.getString());
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        draw("text " + x + " " + y, color, " " + text.getString());
    }

    private static void draw(String callAndCoordinates, int color, String text) {
        System.out.println(callAndCoordinates + " #" + Integer.toHexString(color).toUpperCase() + text);
    }
}
