/*
 * Shows a single colour panel that reads its starting colour through the given supplier and writes
 * changes through the given applier. The panel is built once in the constructor and attached as
 * the root panel each time the layout is set up.
 */
package dev.pelbebex.hsgautosprint.screen;

import dev.pelbebex.blandui.BlandUI;
import dev.pelbebex.blandui.panel.BlandColorPanel;
import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.panel.ScreenPos;
import dev.pelbebex.blandui.screen.BlandScreen;

import net.minecraft.client.gui.screens.Screen;

import org.jspecify.annotations.Nullable;

public class ScreenColor extends BlandScreen {

    private final BlandColorPanel panel;

    public ScreenColor(@Nullable Screen parent, BlandColorPanel.ColorSupplier colorSupplier, BlandColorPanel.ColorApplier colorApplier) {
        super(parent);
        this.panel = BlandPanel.colour(colorSupplier, colorApplier);
        this.panel.setPosition(ScreenPos.BOTTOM_LEFT);
        this.panel.setPanelWidth(BlandUI.calcWidth(12));
    }

    @Override
    public void initLayout() {
        this.addRootPanel(this.panel);
    }
}
