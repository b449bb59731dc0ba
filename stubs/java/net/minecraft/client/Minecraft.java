// Stand-in for Minecraft's client: its window, GUI, options and shutdown.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static Minecraft instance;

    public final Gui gui = new Gui(this);
    public final Options options = new Options();
    private final Window window;

    public Minecraft(Window window) {
        this.window = window;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    public void setScreen(Screen screen) {
        gui.setScreen(screen);
    }

    /**
     * Only prints in this stub; Minecraft's close shuts the client down.
     */
    public void close() {
        System.out.println("game closed");
    }
}
