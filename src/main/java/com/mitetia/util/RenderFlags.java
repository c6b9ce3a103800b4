package com.mitetia.util;

/** Simple flag — isRenderingDebug reset in Mixin */
public final class RenderFlags {
    /**
     * True only between the debug overlay's HEAD and RETURN hooks, and it gates the text filter.
     */
    public static boolean isRenderingDebug = false;
    private RenderFlags() {}
}
