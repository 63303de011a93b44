package com.quanerex.android.mlwebkit.utils.capabilities.utils;

import android.content.Context;
import android.util.Size;

import com.quanerex.android.mlwebkit.utils.ui.screen.ScreenMetrics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A utility class that provides access to screen dimensions.
 * It initializes and holds the screen [Size] for later use.
 */
public final class ScreenSizeHolder {
    @NotNull
    public final Size size;

    public ScreenSizeHolder(@Nullable Context context) {
        // Measured once at construction and kept final. A null context is passed straight to
        // ScreenMetrics.
        this.size = new ScreenMetrics(context).getScreenSize();
    }
}
