/*
 * Screen positions for root panels: each multiplies the free space by its factors, so BOTTOM_LEFT
 * gives x 0 and y = screen height − panel height, e.g. 240 − 28 = 212.
 */
package dev.pelbebex.blandui.panel;

public enum ScreenPos {
    BOTTOM_LEFT(0, 1);

    private final int xFactor;
    private final int yFactor;

    ScreenPos(int xFactor, int yFactor) {
        this.xFactor = xFactor;
        this.yFactor = yFactor;
    }

    int x(int screenWidth, int panelWidth) {
        return (screenWidth - panelWidth) * xFactor;
    }

    int y(int screenHeight, int panelHeight) {
        return (screenHeight - panelHeight) * yFactor;
    }
}
