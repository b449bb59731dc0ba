/*
 * Gives Mod Menu a settings screen built from BlandUI widgets in a bottom-left panel. Switches,
 * the slider and the color panels write straight into the live CfgAutoSprint object, while the
 * layout buttons hand a Layout object to ScreenLayoutConfig for editing. Every screen here draws
 * AutoSprint's demo preview before its widgets, so changes appear at once. The color buttons first
 * set the demo state so the hint previews the color being edited.
 */
package dev.pelbebex.hsgautosprint.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.panel.ScreenPos;
import dev.pelbebex.blandui.screen.BlandScreen;
import dev.pelbebex.blandui.widget.BlandButton;
import dev.pelbebex.blandui.widget.BlandSlider;
import dev.pelbebex.blandui.widget.BlandSwitch;
import dev.pelbebex.hsgautosprint.feature.AutoSprint;
import dev.pelbebex.hsgautosprint.screen.ScreenLayoutConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return s -> new BlandScreen(s) {
            @Override
            public void initLayout() {
                this.addRootPanel(BlandPanel.fixedWidth(160)
                        .withPosition(ScreenPos.BOTTOM_LEFT)
                        .layoutWidgets(p -> {
                            // This is captured once per layout pass, and every lambda below writes
                            // into this object, so replacing it means the widgets must be rebuilt.
                            CfgAutoSprint config = ModConfig.getInstance().cfgAutoSprint;
                            p.addWidget(new BlandSwitch(config.hint, e -> config.hint = e, "Hint"));
							p.addWidget(new BlandSwitch(config.icon, e -> config.icon = e, "Icon"));
                            p.addWidget(new BlandSwitch(config.mirror, e -> config.mirror = e, "Mirror"));
                            // The Layout object itself is passed, so the layout screen edits
                            // hintConfig in place; this screen is handed to it as well.
                            p.addWidget(BlandButton.create().withMsg(Component.literal("Hint Layout")).withLeftClick(b -> this.minecraft.gui.setScreen(new ScreenLayoutConfig(this, config.hintConfig))));
							p.addWidget(BlandButton.create().withMsg(Component.literal("Icon Layout")).withLeftClick(b -> this.minecraft.gui.setScreen(new ScreenLayoutConfig(this, config.iconConfig))));
                            // The range is 0 to 60 ticks; at 0 the hint timer is never positive,
                            // so no hint is drawn after a toggle.
                            p.addWidget(new BlandSlider.Integer(Component.literal("Hint Ticks"), config.hintTicks, 0, 60, i -> config.hintTicks = i));
                            p.addWidget(BlandButton.create().withMsg(Component.literal("Color On")).withLeftClick(b -> {
                                // With the demo state true, extractDemo draws the hint in colorOn,
                                // matching the color this sub-screen edits; the icon preview
                                // always uses colorOn.
                                AutoSprint.INSTANCE.setDemoToggled(true);
    
                                this.minecraft.gui.setScreen(new BlandScreen(this, scn -> {
                                    scn.addRootPanel(BlandPanel.color(() -> config.colorOn, c -> config.colorOn = c)
                                            .withAllowAlpha(true)
                                            .withPanelWidth(200)
                                            .withPosition(ScreenPos.BOTTOM_LEFT));
                                }) {
                                    @Override
                                    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
                                        // The preview is drawn before super so the sub-screen's
                                        // widgets stay on top of it.
                                        AutoSprint.INSTANCE.extractDemo(context);
                                        super.extractRenderState(context, mouseX, mouseY, partialTick);
                                    }
                                });
                            }));
                            p.addWidget(BlandButton.create().withMsg(Component.literal("Color Off")).withLeftClick(b -> {
                                // False makes the demo hint use colorOff, so the preview tracks
                                // this picker.
                                AutoSprint.INSTANCE.setDemoToggled(false);
    
                                this.minecraft.gui.setScreen(new BlandScreen(this, scn -> {
                                    scn.addRootPanel(BlandPanel.color(() -> config.colorOff, c -> config.colorOff = c)
                                            .withAllowAlpha(true)
                                            .withPanelWidth(200)
                                            .withPosition(ScreenPos.BOTTOM_LEFT));
                                }) {
                                    @Override
                                    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
                                        AutoSprint.INSTANCE.extractDemo(context);
                                        super.extractRenderState(context, mouseX, mouseY, partialTick);
                                    }
                                });
                            }));
                            p.addWidget(new BlandSwitch(config.toggleOnLaunch, e -> config.toggleOnLaunch = e, "Toggle On Launch"));
                            p.addWidget(BlandButton.create().withMsg(Component.literal("Reset To Default")).withLeftClick(b -> {
                                // A new object resets every field, including both Layouts; the
                                // config captured above still points at the old one, hence the
                                // rebuild.
                                ModConfig.getInstance().cfgAutoSprint = new CfgAutoSprint();
                                this.rebuildWidgets();
                            }));
                        }));
            }

            @Override
            public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
                // The main screen previews too, with the hint in whichever color the last color
                // button chose; before either button is used the demo state is false, so it shows
                // colorOff.
                AutoSprint.INSTANCE.extractDemo(context);
                super.extractRenderState(context, mouseX, mouseY, partialTick);
            }
        };
    }
}
