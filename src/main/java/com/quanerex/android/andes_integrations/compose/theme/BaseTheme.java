/*
 * Gives composable code read access to the Andes colors and typography currently provided in the
 * composition. Each getter asks the passed Composer to consume a composition local,
 * LocalAndesColors or LocalAndesTypography, and casts the result, so the value comes from the
 * nearest provider above the caller. Trace events wrap each read only while tracing is in
 * progress. Each start is closed by an end before returning.
 */
package com.quanerex.android.andes_integrations.compose.theme;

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

public final class BaseTheme {

    /**
     * Single shared instance; the private constructor keeps callers from making others.
     */
    public final static BaseTheme instance = new BaseTheme();

    private BaseTheme() {
    }

    /**
     * The composer is dereferenced without a null check, so it must be the active composer of the
     * calling composable. The cast throws ClassCastException if the local holds anything other
     * than AndesColors.
     */
    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getColors")
    @NotNull
    public final AndesColors getColors(@Nullable Composer $composer, int $changed) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(754551137,$changed,-1,"com.quanerex.android.andes_integrations.compose.theme.BaseTheme.<get-colors> (BaseTheme.kt:40)");
        }

        Object consume = $composer.consume(LocalAndesColors.compositionLocal);

        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return (AndesColors) consume;
    }

    /**
     * Follows the same flow as getColors but reads LocalAndesTypography. Marked
     * ReadOnlyComposable, the call only reads the composition and adds no group of its own.
     */
    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getTypography")
    @NotNull
    public final AndesTypography getTypography(@Nullable Composer $composer, int $changed) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2064795072,$changed,-1,"com.quanerex.android.andes_integrations.compose.theme.BaseTheme.<get-typography> (BaseTheme.kt:45)");
        }

        Object consume = $composer.consume(LocalAndesTypography.compositionLocal);

        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return (AndesTypography) consume;
    }
}
