/*
 * A labeled on/off widget: each click flips the state, wherever it lands, and passes the new value
 * to the callback; the label shows ON or OFF.
 */
package dev.pelbebex.blandui.widget;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class BlandSwitch extends BlandWidget {
    private final Consumer<Boolean> onToggle;
    private final String label;
    private boolean toggled;

    public BlandSwitch(boolean toggled, Consumer<Boolean> onToggle, String label) {
        this.toggled = toggled;
        this.onToggle = onToggle;
        this.label = label;
    }

    public BlandSwitch(boolean toggled, Consumer<Boolean> onToggle, Component label) {
        // The Component's text is taken once, here.
        this(toggled, onToggle, label.getString());
    }

    @Override
    public String getLabel() {
        return label + ": " + (toggled ? "ON" : "OFF");
    }

    @Override
    public void onClick(double mouseX) {
        toggled = !toggled;
        onToggle.accept(toggled);
    }
}
