/*
 * Holds the auto-sprint toggle state and draws its HUD feedback. The tick handler flips the state
 * on each press of the key binding and, when hints are on, starts a tick countdown. The HUD pass
 * then draws the hint while that countdown is positive and the icon while toggled, and skips both
 * whenever a screen is open. Config screens call extractDemo instead, which uses a separate demo
 * flag. Every draw goes through extractTexture.
 */
package dev.pelbebex.hsgautosprint.feature;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;

import dev.pelbebex.hsgautosprint.HSGAutoSprint;
import dev.pelbebex.hsgautosprint.config.CfgAutoSprint;
import dev.pelbebex.hsgautosprint.config.ModConfig;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

import org.joml.Matrix3x2fStack;

public class AutoSprint {
    /**
     * The binding is registered with no default key, so the player must bind it before the toggle
     * can change.
     */
    public static final KeyMapping keyToggleAutoSprint = new KeyMapping("key.hsgautosprint.toggle_auto_sprint", InputConstants.Type.KEYSYM, InputConstants.UNKNOWN.getValue(), KeyMapping.Category.MISC);

    public static final AutoSprint INSTANCE = new AutoSprint();

    public static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(HSGAutoSprint.MOD_ID, "textures/icon.png");
    public static final int TEXTURE_SIZE = 16;

    private boolean toggled;
    private boolean demoToggled;
    private int timer;

    public void onClientTickEnd(Minecraft client) {
        // Counting down before key handling keeps a freshly armed timer at its full value until
        // the next tick.
        if (timer > 0) {
            timer--;
        }

        // Each queued press flips the state once, so two presses in one tick cancel out while
        // still re-arming the hint.
        while (keyToggleAutoSprint.consumeClick()) {
            toggled = !toggled;
            CfgAutoSprint config = ModConfig.getInstance().cfgAutoSprint;

            if (config.hint) {
                timer = config.hintTicks;
            }
        }
    }

    public void extractTexture(GuiGraphicsExtractor context, CfgAutoSprint.Layout layout, int color) {
        Matrix3x2fStack matrices = context.pose();
        Window window = Minecraft.getInstance().getWindow();
        // Scaling by the inverse GUI scale turns later offsets into raw window pixels, so
        // placement ignores the GUI scale setting.
        float guiScale = 1.0f / window.getGuiScale();

        matrices.pushMatrix();
        matrices.scale(guiScale);
        // This centers the scaled texture on the layout point: a width of 1920, x of 0.5 and scale
        // of 8 gives 960 - 16*8/2 = 896.
        float x = (float) ((window.getWidth() * layout.x) - ((TEXTURE_SIZE * layout.scale) / 2.0));
        float y = (float) ((window.getHeight() * layout.y) - ((TEXTURE_SIZE * layout.scale) / 2.0));
        matrices.translate(x, y);
        matrices.scale(layout.scale);
        int u = 0;
        int width = TEXTURE_SIZE;

        // A negative region width flips the texture horizontally
        if (ModConfig.getInstance().cfgAutoSprint.mirror) {
            // Starting at u 16 with width -16 samples the same 16 pixels from right to left.
            u += width;
            width *= -1;
        }
        
        context.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, 0, 0, u, 0, TEXTURE_SIZE, TEXTURE_SIZE, width, TEXTURE_SIZE, color);
        matrices.popMatrix();
    }

    public void extractIcon(GuiGraphicsExtractor context) {
        CfgAutoSprint config = ModConfig.getInstance().cfgAutoSprint;
        extractTexture(context, config.iconConfig, config.colorOn);
    }

    public void extractHint(GuiGraphicsExtractor context, boolean toggleState) {
        CfgAutoSprint config = ModConfig.getInstance().cfgAutoSprint;
        extractTexture(context, config.hintConfig, toggleState ? config.colorOn : config.colorOff);
    }

    public void extractDemo(GuiGraphicsExtractor context) {
        CfgAutoSprint config = ModConfig.getInstance().cfgAutoSprint;

        if (config.hint) {
            extractHint(context, demoToggled);
        }
        if (config.icon) {
            extractIcon(context);
        }
    }

    public void extractRenderState(GuiGraphicsExtractor context, DeltaTracker tickCounter) {
        // Config screens draw the demo themselves, so this keeps the HUD copy from doubling it.
        if (Minecraft.getInstance().gui.screen() != null) {
            return;
        }

        CfgAutoSprint config = ModConfig.getInstance().cfgAutoSprint;

        // The hint takes colorOn just after switching on and colorOff just after switching off.
        if (config.hint && timer > 0) {
            extractHint(context, toggled);
        }
        if (config.icon && toggled) {
            extractIcon(context);
        }
    }

    public void registerKeyMappings() {
        KeyMappingHelper.registerKeyMapping(keyToggleAutoSprint);
    }

    public boolean toggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public void setDemoToggled(boolean toggled) {
        demoToggled = toggled;
    }
}
