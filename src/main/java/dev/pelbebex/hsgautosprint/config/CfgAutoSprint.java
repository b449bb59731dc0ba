/*
 * Mutable settings for the HUD hint and icon, saved by ModConfig; each Layout places a texture's
 * center at fractions of the window size, scaled by an integer factor.
 */
package dev.pelbebex.hsgautosprint.config;

public class CfgAutoSprint {
    public boolean hint = true;
	public boolean icon = true;
    public boolean mirror = false;
	public boolean toggleOnLaunch = false;

    public Layout hintConfig = new Layout(0.50, 0.75234270414993306559885934389141, 8);
	public Layout iconConfig = new Layout(0.66093750000000000000000000000000, 0.96921017402945113791035805626599, 4);
	/**
	 * These are ARGB colors; the 0xFF top byte makes them opaque.
	 */
	public int colorOn = 0xFF00FFFF;
	public int colorOff = 0xFF808080;
	public int hintTicks = 10;

    public static class Layout {
        public double x;
        public double y;
		public int scale;

        public Layout(double x, double y, int scale) {
            this.x = x;
            this.y = y;
			this.scale = scale;
        }
    }
}
