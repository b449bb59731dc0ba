/*
 * Hooks the auto-sprint toggle into the client at startup. It registers the key binding and runs
 * the shared AutoSprint instance's tick handler after each client tick. It draws its HUD after the
 * vanilla misc overlays and seeds the toggled state from the saved config.
 */
package dev.pelbebex.hsgautosprint;

import dev.pelbebex.hsgautosprint.config.ModConfig;
import dev.pelbebex.hsgautosprint.feature.AutoSprint;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.resources.Identifier;

public class HSGAutoSprint implements ClientModInitializer {
    public static final String MOD_ID = "hsgautosprint";

    @Override
    public void onInitializeClient() {
        AutoSprint.INSTANCE.registerKeyMappings();

		ClientTickEvents.END_CLIENT_TICK.register(AutoSprint.INSTANCE::onClientTickEnd);
		HudElementRegistry.attachElementAfter(VanillaHudElements.MISC_OVERLAYS, Identifier.fromNamespaceAndPath(HSGAutoSprint.MOD_ID, "main"), AutoSprint.INSTANCE::extractRenderState);

        // The first access to ModConfig runs its static loader, so this reads the saved
        // toggleOnLaunch value.
        AutoSprint.INSTANCE.setToggled(ModConfig.getInstance().cfgAutoSprint.toggleOnLaunch);
    }
}
