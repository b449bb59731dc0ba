/*
 * Makes the sprint key read as held while AutoSprint is toggled by answering isDown before its
 * body runs. Other keys, and the sprint key with AutoSprint off, fall through to the normal check.
 */
package dev.pelbebex.hsgautosprint.mixin;

import dev.pelbebex.hsgautosprint.feature.AutoSprint;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KeyMapping.class)
public abstract class MixinKeyMapping {
    @Inject(method = "isDown", at = @At("HEAD"), cancellable = true)
    private void hsgautosprint$holdSprint(final CallbackInfoReturnable<Boolean> info) {
        // The cast to Object lets the mixin class be compared with a KeyMapping; at run time this
        // is the KeyMapping instance.
        if ((Object) this == Minecraft.getInstance().options.keySprint && AutoSprint.INSTANCE.toggled()) {
            info.setReturnValue(true);
        }
    }
}
