// Stand-in for Minecraft's GUI renderer: prints each draw call, corners after pose(), colour in hex.
package net.minecraft.client.gui;

import net.minecraft.resources.Identifier;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphicsExtractor {
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public Matrix3x2fStack pose() {
        return pose;
    }

    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int regionWidth, int regionHeight, int color) {
        boolean exists = getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        System.out.printf("blit %s %s region %dx%d color %08x%s%n", texture, corners(x, y, x + width, y + height),
                regionWidth, regionHeight, color, exists ? "" : " missing texture");
    }

    public void fill(int x0, int y0, int x1, int y1, int color) {
        System.out.printf("fill %s color %08x%n", corners(x0, y0, x1, y1), color);
    }

    public void drawString(String text, int x, int y, int color) {
        System.out.printf("text \"%s\" %s color %08x%n", text, point(x, y), color);
    }

    private String corners(int x0, int y0, int x1, int y1) {
        return point(x0, y0) + "-" + point(x1, y1);
    }

    private String point(int x, int y) {
        Vector2f position = pose.transformPosition(new Vector2f(x, y));
        return String.format("(%.2f, %.2f)", position.x, position.y);
    }
}
