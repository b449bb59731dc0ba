/*
 * Holds widgets at offsets inside a rectangular panel. On place, the panel sizes itself to its
 * content or to a fixed width and positions itself either on the screen or next to an anchor
 * panel. Panels attached to an anchor are placed, drawn and clicked through it, always after the
 * anchor's own work. Widgets must be added before place, and place must run before extract or
 * mouseClicked, since those read the computed x, y, width and height.
 */
package dev.pelbebex.blandui.panel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import dev.pelbebex.blandui.BlandUI;
import dev.pelbebex.blandui.widget.BlandWidget;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class BlandPanel {
    private final List<Placed> widgets = new ArrayList<>();
    private final List<BlandPanel> attached = new ArrayList<>();
    private final Outline outline = new Outline();
    private int panelWidth;
    private ScreenPos screenPos = ScreenPos.BOTTOM_LEFT;
    private BlandPanel anchor;
    private RelativePos relativePos;
    private int panelGap;
    private int x;
    private int y;
    private int width;
    private int height;

    public static BlandPanel simple() {
        return new BlandPanel();
    }

    /**
     * Every widget later added through addWidget(widget) is stretched to this width, and the panel
     * keeps this width whatever its content.
     */
    public static BlandPanel fixedWidth(int width) {
        return simple().withPanelWidth(width);
    }

    public static BlandColorPanel color(BlandColorPanel.ColorSupplier colorSupplier, BlandColorPanel.ColorApplier colorApplier) {
        return new BlandColorPanel(colorSupplier, colorApplier);
    }

    public static BlandColorPanel colour(BlandColorPanel.ColorSupplier colorSupplier, BlandColorPanel.ColorApplier colorApplier) {
        return color(colorSupplier, colorApplier);
    }

    public BlandPanel withPosition(ScreenPos screenPos) {
        setPosition(screenPos);
        return this;
    }

    public BlandPanel withPanelWidth(int panelWidth) {
        setPanelWidth(panelWidth);
        return this;
    }

    /**
     * Runs the callback at once on this panel, so widgets are added in chain order.
     */
    public BlandPanel layoutWidgets(Consumer<BlandPanel> layout) {
        layout.accept(this);
        return this;
    }

    public void addWidget(BlandWidget widget) {
        // A positive panel width overrides the widget's own width; with 0 the widget keeps its
        // width and the panel instead sizes to its widest row.
        if (panelWidth > 0) {
            widget.setWidth(panelWidth);
        }
        // The new widget goes under the current lowest row at x 0; e.g. with rows at y 0 and 14,
        // bottom() gives 28.
        addWidget(widget, 0, bottom());
    }

    public void addWidget(BlandWidget widget, int x, int y) {
        widgets.add(new Placed(widget, x, y));
    }

    public void addRight(BlandWidget widget) {
        Placed last = widgets.isEmpty() ? null : widgets.get(widgets.size() - 1);
        // Puts the widget on the row of the widget added last, starting at its right edge; e.g.
        // last at x 0 with width 56 gives x 56. The first widget goes to 0, 0.
        addWidget(widget, last == null ? 0 : last.x + last.widget.getWidth(), last == null ? 0 : last.y);
    }

    protected void clearWidgets() {
        widgets.clear();
    }

    public void setPosition(ScreenPos screenPos) {
        this.screenPos = screenPos;
    }

    public void setPosition(BlandPanel anchor, RelativePos relativePos) {
        this.anchor = anchor;
        this.relativePos = relativePos;
        // The anchor keeps this panel, so its place, extract and mouseClicked reach it; this panel
        // needs no separate root entry.
        anchor.attached.add(this);
    }

    public void setPanelGap(int panelGap) {
        this.panelGap = panelGap;
    }

    public void setPanelWidth(int panelWidth) {
        this.panelWidth = panelWidth;
    }

    public Outline getOutline() {
        return outline;
    }

    public void place(int screenWidth, int screenHeight) {
        // Example: widgets at x 0 and x 56, both 56 wide, give width 112; no widgets give 0.
        width = panelWidth > 0 ? panelWidth : widgets.stream().mapToInt(placed -> placed.x + placed.widget.getWidth()).max().orElse(0);
        height = bottom();
        // A panel with an anchor ignores screenPos.
        if (anchor == null) {
            x = screenPos.x(screenWidth, width);
            y = screenPos.y(screenHeight, height);
        } else {
            // TOP_RIGHT aligns right edges, TOP_CENTER centers over the anchor (integer division
            // rounds toward zero), and RIGHT_BOTTOM sits right of the anchor after the gap.
            // Example: anchor at x 0 with width 56 and this panel 42 wide gives TOP_CENTER x 7.
            x = switch (relativePos) {
                case TOP_RIGHT -> anchor.x + anchor.width - width;
                case TOP_CENTER -> anchor.x + (anchor.width - width) / 2;
                case RIGHT_BOTTOM -> anchor.x + anchor.width + panelGap;
            };
            // RIGHT_BOTTOM aligns bottom edges; the other two sit above the anchor. Example:
            // anchor at y 200 with height 28, this height 14, gap 2, TOP_CENTER gives y 184.
            y = relativePos == RelativePos.RIGHT_BOTTOM ? anchor.y + anchor.height - height : anchor.y - panelGap - height;
        }
        // Attached panels are placed last so they read this panel's new x, y, width and height.
        attached.forEach(panel -> panel.place(screenWidth, screenHeight));
    }

    public void extract(GuiGraphicsExtractor context) {
        // Draws the translucent background first, then the widgets over it at panel-relative
        // offsets, then the grey border.
        context.fill(x, y, x + width, y + height, 0xC0101010);
        widgets.forEach(placed -> placed.widget.extract(context, x + placed.x, y + placed.y));
        // The top border runs one unit past both sides to cover the corners; the top and right
        // edges are always drawn, the bottom and left edges only as Outline allows.
        context.fill(x - 1, y - 1, x + width + 1, y, 0xFFA0A0A0);
        context.fill(x + width, y, x + width + 1, y + height, 0xFFA0A0A0);
        if (outline.bottom) {
            context.fill(x - 1, y + height, x + width + 1, y + height + 1, 0xFFA0A0A0);
        }
        if (outline.left) {
            context.fill(x - 1, y, x, y + height, 0xFFA0A0A0);
        }
        // Attached panels are drawn after this one, so they end up on top.
        attached.forEach(panel -> panel.extract(context));
    }

    /**
     * Tests this panel's widgets in insertion order, each against a box ROW_HEIGHT tall. The first
     * hit gets the x offset from its left edge, and the click stops there. Attached panels are
     * tried only if none of this panel's widgets matched.
     */
    public boolean mouseClicked(double mouseX, double mouseY) {
        for (Placed placed : widgets) {
            int left = x + placed.x;
            int top = y + placed.y;
            if (mouseX >= left && mouseX < left + placed.widget.getWidth() && mouseY >= top && mouseY < top + BlandUI.ROW_HEIGHT) {
                placed.widget.onClick(mouseX - left);
                return true;
            }
        }
        for (BlandPanel panel : attached) {
            if (panel.mouseClicked(mouseX, mouseY)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lower edge of the lowest row, or 0 when there are no widgets; used both to stack new widgets
     * and as the panel height.
     */
    private int bottom() {
        return widgets.stream().mapToInt(placed -> placed.y + BlandUI.ROW_HEIGHT).max().orElse(0);
    }

    /**
     * Flags for the optional bottom and left border edges, both on by default.
     */
    public static class Outline {
        private boolean bottom = true;
        private boolean left = true;

        public void setBottom(boolean bottom) {
            this.bottom = bottom;
        }

        public void setLeft(boolean left) {
            this.left = left;
        }
    }

    /**
     * A widget with its offset from the panel's top-left corner.
     */
    private record Placed(BlandWidget widget, int x, int y) {
    }
}
