/*
 * Edits one packed color held elsewhere. On each place it rebuilds one 0–255 slider for red, green
 * and blue, plus alpha when enabled, each starting from the supplier's current value. Each slider
 * change writes the color back through the applier with only its own byte replaced. Bytes follow
 * ARGB order, with alpha at bit 24.
 */
package dev.pelbebex.blandui.panel;

import dev.pelbebex.blandui.widget.BlandSlider;

import net.minecraft.network.chat.Component;

public class BlandColorPanel extends BlandPanel {
    private final ColorSupplier colorSupplier;
    private final ColorApplier colorApplier;
    private boolean allowAlpha;

    public BlandColorPanel(ColorSupplier colorSupplier, ColorApplier colorApplier) {
        this.colorSupplier = colorSupplier;
        this.colorApplier = colorApplier;
    }

    public BlandColorPanel withAllowAlpha(boolean allowAlpha) {
        this.allowAlpha = allowAlpha;
        return this;
    }

    @Override
    public void place(int screenWidth, int screenHeight) {
        // Without the clear, every re-layout would stack another set of sliders on top of the old
        // ones.
        clearWidgets();
        addChannel("R", 16);
        addChannel("G", 8);
        addChannel("B", 0);
        if (allowAlpha) {
            addChannel("A", 24);
        }
        super.place(screenWidth, screenHeight);
    }

    private void addChannel(String name, int shift) {
        // The color is read again at change time, so edits made since to other channels survive;
        // e.g. with color 0x112233 and green set to 255, 0x112233 & ~0xFF00 = 0x110033, then OR
        // 0xFF00 gives 0x11FF33.
        addWidget(new BlandSlider.Integer(Component.literal(name), (colorSupplier.get() >>> shift) & 0xFF, 0, 255,
                value -> colorApplier.apply(colorSupplier.get() & ~(0xFF << shift) | value << shift)));
    }

    @FunctionalInterface
    public interface ColorSupplier {
        int get();
    }

    @FunctionalInterface
    public interface ColorApplier {
        void apply(int color);
    }
}
