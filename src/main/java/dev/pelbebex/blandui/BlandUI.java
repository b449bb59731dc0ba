/*
 * Fixes the shared 14-unit row height and converts a row count into a width in those units.
 */
package dev.pelbebex.blandui;

public class BlandUI {
    public static final int ROW_HEIGHT = 14;

    public static int calcWidth(int rows) {
        return rows * ROW_HEIGHT;
    }
}
