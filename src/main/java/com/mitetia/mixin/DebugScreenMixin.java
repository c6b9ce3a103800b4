/*
 * Hooks the debug overlay's extractRenderState and render methods so that
 * RenderFlags.isRenderingDebug is true only while the overlay draws its own text, which lets
 * GuiGraphicsExtractorMixin censor just that text. When either method returns, the hook clears the
 * flag and paints a two-line status box near the bottom-left corner. The box shows whether
 * censoring is on and which key switches it. With require = 0, a hook whose target method is
 * absent is skipped, so whichever of the two methods exists drives the flag.
 */
package com.mitetia.mixin;

import com.mitetia.MiteTiaClient;
import com.mitetia.config.MiteTiaConfig;
import com.mitetia.util.RenderFlags;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.DebugScreenOverlay;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DebugScreenOverlay.class)
public abstract class DebugScreenMixin {

    @Shadow @Final private Minecraft minecraft;

    @Inject(method = "extractRenderState", at = @At("HEAD"), require = 0)
    private void onExtractStart(GuiGraphicsExtractor graphics, CallbackInfo ci) {
        RenderFlags.isRenderingDebug = true;
    }

    @Inject(method = "extractRenderState", at = @At("RETURN"), require = 0)
    private void onExtractEnd(GuiGraphicsExtractor graphics, CallbackInfo ci) {
        RenderFlags.isRenderingDebug = false;
        // The flag is cleared before drawing, so the box's own text is not run through the censor.
        drawHud(graphics);
    }

    @Inject(method = "render", at = @At("HEAD"), require = 0)
    private void onRenderStart(GuiGraphicsExtractor graphics, CallbackInfo ci) {
        RenderFlags.isRenderingDebug = true;
    }

    @Inject(method = "render", at = @At("RETURN"), require = 0)
    private void onRenderEnd(GuiGraphicsExtractor graphics, CallbackInfo ci) {
        RenderFlags.isRenderingDebug = false;
        drawHud(graphics);
    }

    private void drawHud(GuiGraphicsExtractor graphics) {
        if (!MiteTiaClient.isF3Open) return;

        Font font = minecraft.font;
        int screenH = minecraft.getWindow().getGuiScaledHeight();
        boolean on = MiteTiaConfig.get().blurEnabled;

        String line1 = on ? "MITETIA: ATIVO" : "MITETIA: LIBERADO";
        String line2 = on ? "Pressione [M] para revelar" : "Pressione [M] para censurar";

        int x = 2;
        // With a 9-pixel line height, h = 9*2 + 3*2 + 2 = 26, so the box spans from screenH-35 to
        // screenH-6.
        int y = screenH - 32;
        int pad = 3;
        int w = Math.max(font.width(line1), font.width(line2)) + pad * 2;
        int h = font.lineHeight * 2 + pad * 2 + 2;

        graphics.fill(x - pad, y - pad, x + w, y + h, 0xAA000000);

        int border = on ? 0xFFFF4444 : 0xFF44FF44;
        graphics.fill(x - pad,         y - pad,         x + w, y - pad + 1, border);
        graphics.fill(x - pad,         y + h - 1,       x + w, y + h,       border);

        int c1 = on ? 0xFFFF6666 : 0xFF66FF66;
        graphics.text(font, line1, x, y, c1, false);
        graphics.text(font, line2, x, y + font.lineHeight + 2, 0xFFFFFFFF, false);
    }
}
