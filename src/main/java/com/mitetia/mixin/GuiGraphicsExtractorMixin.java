/*
 * Intercepts the String text-drawing call on GuiGraphicsExtractor. While the debug overlay is
 * drawing and blur is enabled, it replaces any line containing one of the SENSITIVE substrings
 * with a fixed label at the same position.
 */
package com.mitetia.mixin;

import com.mitetia.config.MiteTiaConfig;
import com.mitetia.util.RenderFlags;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiGraphicsExtractor.class)
public class GuiGraphicsExtractorMixin {

    private static final String CENSORED = "*** MITETIA ***";

    private static final String[] SENSITIVE = {
            "XYZ", "Block:", "Chunk:", "Biome:", "Facing:",
            "Seed:", "Looking", "Server", "Section", "Targeted",
            "Spawning", "minecraft:overworld", "minecraft:the_nether",
            "minecraft:the_end", "overworld", "the_nether", "the_end",
            "Dimension:"
    };

    @Inject(
            method = "text(Lnet/minecraft/client/gui/Font;Ljava/lang/String;IIIZ)V",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void onText(Font font, String text, int x, int y, int color, boolean shadow, CallbackInfo ci) {
        if (!RenderFlags.isRenderingDebug) return;
        if (!MiteTiaConfig.get().blurEnabled) return;
        if (text == null) return;

        // The search is a case-sensitive substring match, so one keyword anywhere hides the whole
        // line, and the first hit ends the loop.
        for (String kw : SENSITIVE) {
            if (text.contains(kw)) {
                ci.cancel();
                GuiGraphicsExtractor self = (GuiGraphicsExtractor) (Object) this;
                // The flag is dropped around the nested call so the re-entered handler returns at
                // its first check, and it is then restored for the overlay's remaining lines.
                RenderFlags.isRenderingDebug = false;
                self.text(font, CENSORED, x, y, 0xFFFF4444, shadow);
                RenderFlags.isRenderingDebug = true;
                return;
            }
        }
    }
}
