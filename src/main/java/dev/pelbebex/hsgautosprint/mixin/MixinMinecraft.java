/*
 * Injects into Minecraft.close so that ModConfig.save runs as the client closes.
 */
package dev.pelbebex.hsgautosprint.mixin;

import dev.pelbebex.hsgautosprint.config.ModConfig;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MixinMinecraft {
    /**
     * Injecting at HEAD runs the save before any of close's own steps.
     */
    @Inject(method = "close", at = @At("HEAD"))
    private void hsgautosprint$saveConfig(final CallbackInfo info) {
        ModConfig.save();
    }
}
