/*
 * Gives composable code access to the current Andes colours and typography by reading
 * LocalAndesColors.compositionLocal and LocalAndesTypography.compositionLocal from the Composer it
 * is given. Both getters are read-only composables that only consume a local and emit nothing.
 * When composition tracing is active, they bracket the read with trace start and end calls. The
 * Composer is dereferenced without a check, so callers must supply one from an active composition.
 */
package com.quanerex.android.andesui.compose.components.theme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;

import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors;
import com.quanerex.android.andesui.compose.components.theme.colors.LocalAndesColors;
import com.quanerex.android.andesui.compose.components.theme.typography.AndesTypography;
import com.quanerex.android.andesui.compose.components.theme.typography.LocalAndesTypography;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AndesTheme {
    /**
     * The constructor is private, so INSTANCE is the only way to reach the getters; it holds no
     * state of its own.
     */
    public static final AndesTheme INSTANCE = new AndesTheme();

    private AndesTheme() {
    }

    /**
     * $changed is used only as a trace argument and has no effect on the returned colours.
     */
    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getColors")
    @NotNull
    public final AndesColors getColors(@Nullable Composer $composer, int $changed) {
        // Tracing work is skipped unless a trace is in progress, and the same check guards the
        // matching traceEventEnd so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(89783845, $changed, -1, "com.quanerex.android.andesui.compose.components.theme.AndesTheme.<get-colors> (AndesTheme.kt:129)");
        }
        // consume returns the value from the nearest enclosing provider of the local, or the
        // local's default when no provider is set, and it ties this read to that value so later
        // changes reach the caller.
        AndesColors colors = (AndesColors) $composer.consume(LocalAndesColors.compositionLocal);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }

    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getTypography")
    @NotNull
    public final AndesTypography getTypography(@Nullable Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(822440772, $changed, -1, "com.quanerex.android.andesui.compose.components.theme.AndesTheme.<get-typography> (AndesTheme.kt:134)");
        }
        // This read works like the colour read: it takes the nearest provided typography, or the
        // default if none is provided, and casts it to AndesTypography.
        AndesTypography _andesTypography = (AndesTypography) $composer.consume(LocalAndesTypography.compositionLocal);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return _andesTypography;
    }
}
