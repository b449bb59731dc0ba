/*
 * Base for one-row widgets. Each has a width, 56 by default, and the fixed ROW_HEIGHT height, and
 * draws as a dark box with its label inset by 3. Subclasses supply the label and the click
 * reaction.
 */
package dev.pelbebex.blandui.widget;

import dev.pelbebex.blandui.BlandUI;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public abstract class BlandWidget {
    /**
     * 4 rows × 14 = 56.
     */
    protected static final int DEFAULT_WIDTH = BlandUI.calcWidth(4);

    private int width = DEFAULT_WIDTH;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public abstract String getLabel();

    /**
     * mouseX is the offset from the widget's left edge, as BlandPanel passes it.
     */
    public abstract void onClick(double mouseX);

    public void extract(GuiGraphicsExtractor context, int x, int y) {
        context.fill(x, y, x + width, y + BlandUI.ROW_HEIGHT, 0xFF404040);
        context.drawString(getLabel(), x + 3, y + 3, 0xFFFFFFFF);
    }
}
