/*
 * Edits a CfgAutoSprint.Layout in place through sliders for fractional x, y and an integer scale,
 * plus a cross of arrow buttons above them. Each arrow moves one coordinate by one GUI-scale step
 * through moveOneGuiScale and calcNewPercent, then rebuilds the widgets. Every frame draws the
 * AutoSprint demo under the screen's widgets.
 */
package dev.pelbebex.hsgautosprint.screen;

import com.mojang.blaze3d.platform.Window;

import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.panel.RelativePos;
import dev.pelbebex.blandui.panel.ScreenPos;
import dev.pelbebex.blandui.screen.BlandScreen;
import dev.pelbebex.blandui.widget.BlandButton;
import dev.pelbebex.blandui.widget.BlandSlider;
import dev.pelbebex.hsgautosprint.config.CfgAutoSprint;
import dev.pelbebex.hsgautosprint.feature.AutoSprint;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

import org.jspecify.annotations.Nullable;

public class ScreenLayoutConfig extends BlandScreen {
    /**
     * Held by reference, so every slider and button callback changes the caller's layout object
     * directly.
     */
    private final CfgAutoSprint.Layout layout;

    public ScreenLayoutConfig(@Nullable Screen lastScreen, CfgAutoSprint.Layout layout) {
        super(lastScreen);
        this.layout = layout;
    }

    public void initLayout() {
        var panelMain = BlandPanel.fixedWidth(200);
        addRootPanel(panelMain);
        panelMain.setPosition(ScreenPos.BOTTOM_LEFT);
        panelMain.layoutWidgets(p -> {
            p.addWidget(new BlandSlider.Double(Component.literal("X"), layout.x, it -> layout.x = it));
            p.addWidget(new BlandSlider.Double(Component.literal("Y"), layout.y, it -> layout.y = it));
            p.addWidget(new BlandSlider.Integer(Component.literal("Scale"), layout.scale, 1, 64, it -> layout.scale = it));
        });
        var panelPos = BlandPanel.simple().layoutWidgets(p -> {
            p.addRight(BlandButton.create().withMsg(Component.literal("←")).withWidth(12).withLeftClick(w -> {
                layout.x = moveOneGuiScale(layout.x, Direction.LEFT);
                // Rebuilding recreates the sliders, which take layout.x and layout.y only when
                // constructed, so they show the moved value.
                this.rebuildWidgets();
            }));
            p.addRight(BlandButton.create().withMsg(Component.literal("↓")).withWidth(12).withLeftClick(w -> {
                layout.y = moveOneGuiScale(layout.y, Direction.DOWN);
                this.rebuildWidgets();
            }));
            p.addRight(BlandButton.create().withMsg(Component.literal("→")).withWidth(12).withLeftClick(w -> {
                layout.x = moveOneGuiScale(layout.x, Direction.RIGHT);
                this.rebuildWidgets();
            }));
        });
        // The left, down and right arrows sit at the slider panel's top-right corner, and the up
        // arrow is centred above them.
        panelPos.setPosition(panelMain, RelativePos.TOP_RIGHT);
        panelPos.setPanelGap(2);
        panelPos.getOutline().setBottom(false);
        var panelPos2 = BlandPanel.simple().layoutWidgets(p -> {
            p.addWidget(BlandButton.create().withMsg(Component.literal("↑")).withWidth(12).withLeftClick(w -> {
                layout.y = moveOneGuiScale(layout.y, Direction.UP);
                this.rebuildWidgets();
            }));
        });
        panelPos2.setPosition(panelPos, RelativePos.TOP_CENTER);
        panelPos2.setPanelGap(2);
        panelPos2.getOutline().setBottom(false);
    }

    /**
     * LEFT and RIGHT step across the window's pixel width, UP and DOWN across its pixel height,
     * using the GUI scale as the step.
     */
    private double moveOneGuiScale(double oldPercent, Direction direction) {
        Window window = minecraft.getWindow();
        int totalPixel = direction.horizontal() ? window.getWidth() : window.getHeight();
        return calcNewPercent(oldPercent, totalPixel, window.getGuiScale(), direction.dir);
    }

    /**
     * Rounds the pixel offset to a multiple of guiScale toward dir, adds one more step, and
     * converts back clamped to 0..1. With totalPixel 1920, guiScale 3 and dir 1, an offset of 0.5
     * gives pos 960, which becomes 963 (0.5015625). Pos 961 rounds up to 963 and then becomes 966.
     * With dir -1, pos 961 goes to 960 and then 957.
     */
    private double calcNewPercent(double oldPercent, int totalPixel, int guiScale, int dir) {
        int pos = (int) (totalPixel * oldPercent);

        // Snap to the GUI scale grid in the direction of movement first
        int remainder = pos % guiScale;
        if (remainder != 0) {
            pos += dir > 0 ? (guiScale - remainder) : (-remainder);
        }
        pos += guiScale * dir;
        return Mth.clamp((double) pos / totalPixel, 0.0, 1.0);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        AutoSprint.INSTANCE.extractDemo(g);
        // Drawing the demo before super puts the widgets on top of it.
        super.extractRenderState(g, mouseX, mouseY, partialTick);
    }

    private enum Direction {
        /**
         * dir is the sign of the change: UP and LEFT lower the fraction, DOWN and RIGHT raise it.
         */
        UP(-1),
        DOWN(1),
        LEFT(-1),
        RIGHT(1);

        private final int dir;

        Direction(int dir) {
            this.dir = dir;
        }

        private boolean horizontal() {
            return this == LEFT || this == RIGHT;
        }
    }
}
