/*
 * Edits one CfgAutoSprint.Layout: its x and y position, held as fractions of the window size, and
 * an integer scale. A main panel holds sliders for the three values. Smaller panels are placed
 * relative to it and hold scale -/+ buttons and arrow buttons. Each button changes the shared
 * layout object and then rebuilds the widgets, so the sliders show the new values. Arrow moves
 * snap the position to the GUI-scale pixel grid before stepping, through moveOneGuiScale and
 * calcNewPercent.
 */
package dev.pelbebex.hsgautosprint.screen;

import com.mojang.blaze3d.platform.Window;

import dev.pelbebex.blandui.BlandUI;
import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.panel.RelativePos;
import dev.pelbebex.blandui.panel.ScreenPos;
import dev.pelbebex.blandui.screen.BlandScreen;
import dev.pelbebex.blandui.widget.BlandButton;
import dev.pelbebex.blandui.widget.BlandSlider;
import dev.pelbebex.hsgautosprint.config.CfgAutoSprint;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

import org.jspecify.annotations.Nullable;

public class ScreenPosScale extends BlandScreen {

    /**
     * This is the layout object passed in by the caller. All edits are written into it directly,
     * so the caller's config changes as the user works.
     */
    private final CfgAutoSprint.Layout config;

    public ScreenPosScale(@Nullable Screen parent, CfgAutoSprint.Layout config) {
        super(parent);
        this.config = config;
    }

    @Override
    public void initLayout() {
        BlandPanel panelMain = BlandPanel.simple();
        this.addRootPanel(panelMain);
        panelMain.setPosition(ScreenPos.BOTTOM_LEFT);
        panelMain.layoutWidgets(p -> {
            final int widgetWidth = BlandUI.calcWidth(12);
            p.addWidget(new BlandSlider.Double(
                    widgetWidth,
                    Component.literal("X"),
                    config.x,
                    mappedValue -> config.x = mappedValue
            ));

            p.addWidget(new BlandSlider.Double(
                    widgetWidth,
                    Component.literal("Y"),
                    config.y,
                    mappedValue -> config.y = mappedValue
            ));

            // The slider works in doubles over 0 to 64. The cast drops the fraction, so a value of
            // 12.9 is stored as scale 12.
            p.addWidget(new BlandSlider.Double(
                    widgetWidth,
                    Component.literal("Scale"),
                    config.scale,
                    0, 64,
                    mappedValue -> config.scale = (int) mappedValue
            ));
        });

        BlandPanel panelSize = BlandPanel.simple();
        panelSize.layoutWidgets(p -> {
            p.addWidget(BlandButton.Builder
                    .create()
                    .msg(Component.literal("-"))
                    .leftClick(button -> {
                        // The -1 button stops at 0, matching the slider's lower bound.
                        this.config.scale = Math.max(0, this.config.scale - 1);
                        this.rebuildWidgets();
                    })
                    .build()
            );
            p.addRight(BlandButton.Builder
                    .create()
                    .msg(Component.literal("+"))
                    .leftClick(button -> {
                        // The +1 button stops at 64, matching the slider's upper bound.
                        this.config.scale = Math.min(this.config.scale + 1, 64);
                        this.rebuildWidgets();
                    })
                    .build()
            );
        });
        // This panel sits at the right-bottom of the main panel, two units away, and its left
        // outline edge is switched off.
        panelSize.setPosition(panelMain, RelativePos.RIGHT_BOTTOM);
        panelSize.setPanelGap(2);
        panelSize.getOutline().setLeft(false);

        BlandPanel panelPos = BlandPanel.simple();
        panelPos.layoutWidgets(p -> {
            p.addRight(BlandButton.Builder
                    .create()
                    .msg(Component.literal("←"))
                    .leftClick(button -> {
                        this.config.x = moveOneGuiScale(this.config.x, Direction.LEFT);
                        this.rebuildWidgets();
                    })
                    .build()
            );
            p.addRight(BlandButton.Builder
                    .create()
                    .msg(Component.literal("↓"))
                    .leftClick(button -> {
                        this.config.y = moveOneGuiScale(this.config.y, Direction.DOWN);
                        this.rebuildWidgets();
                    })
                    .build()
            );
            p.addRight(BlandButton.Builder
                    .create()
                    .msg(Component.literal("→"))
                    .leftClick(button -> {
                        this.config.x = moveOneGuiScale(this.config.x, Direction.RIGHT);
                        this.rebuildWidgets();
                    })
                    .build()
            );
        });
        // The arrow row sits top-right of the main panel. The single up arrow below is centred on
        // top of this row, giving a cross-shaped arrow pad.
        panelPos.setPosition(panelMain, RelativePos.TOP_RIGHT);
        panelPos.setPanelGap(2);
        panelPos.getOutline().setBottom(false);

        BlandPanel panelPos2 = BlandPanel.simple();
        panelPos2.layoutWidgets(p -> {
            p.addWidget(BlandButton.Builder
                    .create()
                    .msg(Component.literal("↑"))
                    .leftClick(button -> {
                        this.config.y = moveOneGuiScale(this.config.y, Direction.UP);
                        this.rebuildWidgets();
                    })
                    .build()
            );
        });
        panelPos2.setPosition(panelPos, RelativePos.TOP_CENTER);
        panelPos2.setPanelGap(2);
        panelPos2.getOutline().setBottom(false);
    }

    private double moveOneGuiScale(double oldPercent, Direction direction) {
        Window window = minecraft.getWindow();
        // Horizontal moves measure against the window's pixel width and vertical moves against its
        // height, because x and y are stored as fractions of those sizes.
        int totalPixel = direction.horizontal()
                ? window.getWidth()
                : window.getHeight();
        return calcNewPercent(oldPercent, totalPixel, window.getGuiScale(), direction.dir);
    }

    // Snaps the position to the gui scale grid in the move direction, then moves one gui scale step.
    private double calcNewPercent(double oldPercent, int totalPixel, int guiScale, int dir) {
        // The cast truncates toward zero. For example, 1000 * 0.1 gives pixel 100.
        int pos = (int) (totalPixel * oldPercent);
        // This is how far the pixel position is from the grid below it. With guiScale 3 and pos
        // 100, the remainder is 1.
        int remainder = pos % guiScale;
        if (remainder != 0)
            pos += dir > 0 ? guiScale - remainder : -remainder;
        // It then takes one full grid step. From 102 this reaches 105, giving 0.105. From 99 it
        // reaches 96, giving 0.096.
        pos += guiScale * dir;
        // Clamping to 0..1 keeps the position on screen. A move past either edge stays at that
        // edge.
        return Mth.clamp((double) pos / totalPixel, 0, 1);
    }

    private enum Direction {
        /**
         * Screen y grows downward, so UP steps by -1 and DOWN by +1. LEFT and RIGHT step along x
         * by -1 and +1.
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
