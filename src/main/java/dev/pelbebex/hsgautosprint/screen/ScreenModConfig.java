/*
 * Builds the main settings screen for auto-sprint. Each switch and slider starts from a field of
 * the current CfgAutoSprint and writes edits straight back to that field through its callback. The
 * "Hint Config" and "Icon Config" buttons open a ScreenPosScale on one layout of that config. The
 * two colour buttons open a ScreenColor. Each of these child screens gets this screen as its
 * parent. Reset swaps in a fresh config object and rebuilds the widgets so they bind to it.
 */
package dev.pelbebex.hsgautosprint.screen;

import dev.pelbebex.blandui.BlandUI;
import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.panel.ScreenPos;
import dev.pelbebex.blandui.screen.BlandScreen;
import dev.pelbebex.blandui.widget.BlandButton;
import dev.pelbebex.blandui.widget.BlandSlider;
import dev.pelbebex.blandui.widget.BlandSwitch;
import dev.pelbebex.hsgautosprint.config.CfgAutoSprint;
import dev.pelbebex.hsgautosprint.config.ModConfig;
import dev.pelbebex.hsgautosprint.feature.AutoSprint;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.Nullable;

public class ScreenModConfig extends BlandScreen {

    public ScreenModConfig(@Nullable Screen parent) {
        super(parent);
    }

    @Override
    public void initLayout() {
        BlandPanel panelMain = BlandPanel.simple();
        this.addRootPanel(panelMain);
        panelMain.setPosition(ScreenPos.BOTTOM_LEFT);
        panelMain.layoutWidgets(p -> {
            final int widgetWidth = BlandUI.calcWidth(12);
            // The config is looked up inside the layout callback, so every layout pass binds its
            // widgets to whatever instance ModConfig holds at that moment rather than to one
            // captured when the screen was made.
            final CfgAutoSprint config = ModConfig.getInstance().cfgAutoSprint;

            p.addWidget(new BlandSwitch(
                    config.toggleOnLaunch,
                    toggled -> config.toggleOnLaunch = toggled,
                    Component.literal("Toggle On Launch")
            ));

            p.addWidget(new BlandSwitch(
                    config.hint,
                    toggled -> config.hint = toggled,
                    Component.literal("Hint")
            ));

            p.addWidget(new BlandSwitch(
                            config.icon,
                            toggled -> config.icon = toggled,
                            Component.literal("Icon")
                    ),
                    56,
                    14);

            p.addWidget(new BlandSwitch(
                            config.mirror,
                            toggled -> config.mirror = toggled,
                            Component.literal("Mirror")
                    ),
                    112,
                    14);

            p.addWidget(BlandButton.Builder
                    .create()
                    .msg(Component.literal("Hint Config"))
                    .width(widgetWidth)
                    .leftClick(button -> minecraft.setScreen(new ScreenPosScale(this, config.hintConfig)))
                    .build()
            );

            p.addWidget(BlandButton.Builder
                    .create()
                    .msg(Component.literal("Icon Config"))
                    .width(widgetWidth)
                    .leftClick(button -> minecraft.setScreen(new ScreenPosScale(this, config.iconConfig)))
                    .build()
            );

            // The slider limits Hint Ticks to the range 0 to 60 inclusive and hands the chosen
            // integer to the callback.
            p.addWidget(new BlandSlider.Integer(
                    widgetWidth,
                    Component.literal("Hint Ticks"),
                    config.hintTicks,
                    0,
                    60,
                    mappedValue -> config.hintTicks = mappedValue
            ));

            p.addWidget(BlandButton.Builder
                    .create()
                    .msg(Component.literal("Color On"))
                    .width(widgetWidth)
                    .leftClick(button -> {
                        // Before the picker opens, the demo state on AutoSprint is set to on, to
                        // match the colour being edited.
                        AutoSprint.INSTANCE.setDemoToggled(true);
                        // The supplier and applier both go through the config captured in this
                        // layout pass, so the picker reads and writes colorOn on that same object.
                        minecraft.setScreen(new ScreenColor(this, () -> config.colorOn, color -> config.colorOn = color));
                    })
                    .build()
            );

            p.addWidget(BlandButton.Builder
                    .create()
                    .msg(Component.literal("Color Off"))
                    .width(widgetWidth)
                    .leftClick(button -> {
                        // This mirrors Color On but turns the demo state off and binds the picker
                        // to colorOff.
                        AutoSprint.INSTANCE.setDemoToggled(false);
                        minecraft.setScreen(new ScreenColor(this, () -> config.colorOff, color -> config.colorOff = color));
                    })
                    .build()
            );

            p.addWidget(BlandButton.Builder
                    .create()
                    .msg(Component.literal("Reset To Default"))
                    .width(widgetWidth)
                    .leftClick(button -> {
                        // This replaces the whole config object rather than its fields. Widgets
                        // already built still write to the old object through their callbacks.
                        ModConfig.getInstance().cfgAutoSprint = new CfgAutoSprint();
                        // Rebuilding re-runs the layout, so the widgets pick up the new default
                        // instance from ModConfig. Without it, later edits would go to the
                        // discarded object.
                        this.rebuildWidgets();
                    })
                    .build()
            );
        });
    }
}
