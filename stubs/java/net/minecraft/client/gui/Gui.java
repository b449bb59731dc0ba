// Stand-in for Minecraft's Gui: holds the open screen and sizes it to the GUI-scaled window.
package net.minecraft.client.gui;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    private final Minecraft minecraft;
    private Screen screen;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public Screen screen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            Window window = minecraft.getWindow();
            screen.init(minecraft, window.getWidth() / window.getGuiScale(), window.getHeight() / window.getGuiScale());
        }
    }
}
