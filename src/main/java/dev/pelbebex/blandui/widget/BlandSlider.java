/*
 * Slider widget whose value comes from where a click lands across its width. The position maps
 * into min to max, is optionally rounded to a whole number, shows in the label and goes to a
 * callback. Integer and Double fix the rounding flag and adapt the callback type; the private
 * constructor is reachable only through them.
 */
package dev.pelbebex.blandui.widget;

import java.util.function.DoubleConsumer;
import java.util.function.IntConsumer;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class BlandSlider extends BlandWidget {
    private final Component label;
    private final double min;
    private final double max;
    private final boolean whole;
    private final DoubleConsumer onChange;
    private double value;

    private BlandSlider(int width, Component label, double value, double min, double max, boolean whole, DoubleConsumer onChange) {
        setWidth(width);
        this.label = label;
        this.value = value;
        this.min = min;
        this.max = max;
        this.whole = whole;
        this.onChange = onChange;
    }

    @Override
    public String getLabel() {
        // Whole sliders show the value cast to int; the others show two decimals.
        return label.getString() + ": " + (whole ? String.valueOf((int) value) : String.format("%.2f", value));
    }

    @Override
    public void onClick(double mouseX) {
        // Dividing by width − 1 puts the rightmost pixel at max, and clamping keeps clicks outside
        // the widget in range. Example: width 56, range 0 to 255, a click at 27.5 gives 0.5 × 255
        // = 127.5, rounded to 128 when whole.
        value = min + Mth.clamp(mouseX / (getWidth() - 1), 0, 1) * (max - min);
        if (whole) {
            value = Math.round(value);
        }
        onChange.accept(value);
    }

    /**
     * Within BlandSlider, Integer and Double name these nested classes, not the java.lang ones.
     */
    public static class Integer extends BlandSlider {
        public Integer(Component label, int value, int min, int max, IntConsumer onChange) {
            this(DEFAULT_WIDTH, label, value, min, max, onChange);
        }

        public Integer(int width, Component label, int value, int min, int max, IntConsumer onChange) {
            // The value was already rounded, so the int cast drops no fraction.
            super(width, label, value, min, max, true, mapped -> onChange.accept((int) mapped));
        }
    }

    public static class Double extends BlandSlider {
        public Double(Component label, double value, DoubleConsumer onChange) {
            this(DEFAULT_WIDTH, label, value, onChange);
        }

        public Double(int width, Component label, double value, DoubleConsumer onChange) {
            // The range defaults to 0 to 1.
            this(width, label, value, 0, 1, onChange);
        }

        public Double(int width, Component label, double value, double min, double max, DoubleConsumer onChange) {
            super(width, label, value, min, max, false, onChange);
        }
    }
}
