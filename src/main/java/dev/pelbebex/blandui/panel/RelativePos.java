/*
 * Ways to place a panel against its anchor, read by BlandPanel.place.
 */
package dev.pelbebex.blandui.panel;

public enum RelativePos {
    TOP_RIGHT,
    TOP_CENTER,
    RIGHT_BOTTOM
}
