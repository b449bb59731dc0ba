// Stand-in for Minecraft's Screen: sized by the Gui, drawn, clicked and closed by the launcher.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected Minecraft minecraft;
    protected int width;
    protected int height;

    /**
     * The title is ignored in this stub; Minecraft's Screen keeps it for getTitle.
     */
    protected Screen(Component title) {
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        init();
    }

    protected abstract void init();

    protected void rebuildWidgets() {
        init();
    }

    public abstract void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick);

    public abstract boolean mouseClicked(double mouseX, double mouseY);

    public void onClose() {
        minecraft.setScreen(null);
    }
}
