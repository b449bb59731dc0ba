/*
 * Screen hosting root panels. Each init discards the previous panels, reruns the layout callback
 * to add new ones, then places each at the current size. Drawing and clicks go to the roots in add
 * order, and closing reopens the parent screen.
 */
package dev.pelbebex.blandui.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import dev.pelbebex.blandui.panel.BlandPanel;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BlandScreen extends Screen {
    private final Screen parent;
    private final Consumer<BlandScreen> layout;
    private final List<BlandPanel> rootPanels = new ArrayList<>();

    public BlandScreen(Screen parent) {
        this(parent, null);
    }

    public BlandScreen(Screen parent, Consumer<BlandScreen> layout) {
        super(Component.literal(""));
        this.parent = parent;
        this.layout = layout;
    }

    public void initLayout() {
        if (layout != null) {
            layout.accept(this);
        }
    }

    public void addRootPanel(BlandPanel panel) {
        rootPanels.add(panel);
    }

    @Override
    protected void init() {
        // init can run more than once; without this clear, the layout would add its panels a
        // second time.
        rootPanels.clear();
        initLayout();
        // width and height are the screen size set just before init runs.
        rootPanels.forEach(panel -> panel.place(width, height));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
        rootPanels.forEach(panel -> panel.extract(context));
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY) {
        for (BlandPanel panel : rootPanels) {
            // The first root that handles the click wins; later roots are not tried.
            if (panel.mouseClicked(mouseX, mouseY)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }
}
