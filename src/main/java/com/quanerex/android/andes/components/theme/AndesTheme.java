/*
 * Gives composable code read access to the theme's current token sets: colors, typography,
 * borders, spacing, sizes, components, glass and shadow. Each getter reads one static
 * CompositionLocal declared on a class in the semantictokens package and casts the value to that
 * set's type. The getters keep no state. Each value comes from the nearest enclosing provider of
 * its local in the composition, or from the local's default factory when no provider encloses the
 * call. Every getter dereferences its Composer, so each must be called from inside a composition
 * with the live one.
 */
package com.quanerex.android.andes.components.theme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;

import com.quanerex.android.andes.components.theme.semantictokens.BordersTokens2;
import com.quanerex.android.andes.components.theme.semantictokens.Borders2;
import com.quanerex.android.andes.components.theme.semantictokens.ColorsTokens;
import com.quanerex.android.andes.components.theme.semantictokens.Colors2;
import com.quanerex.android.andes.components.theme.semantictokens.ComponentsTokens;
import com.quanerex.android.andes.components.theme.semantictokens.Components;
import com.quanerex.android.andes.components.theme.semantictokens.ElevationTokens;
import com.quanerex.android.andes.components.theme.semantictokens.GlassTokens;
import com.quanerex.android.andes.components.theme.semantictokens.Glass;
import com.quanerex.android.andes.components.theme.semantictokens.ShadowTokens;
import com.quanerex.android.andes.components.theme.semantictokens.SizesTokens;
import com.quanerex.android.andes.components.theme.semantictokens.Sizes;
import com.quanerex.android.andes.components.theme.semantictokens.Spacing2;
import com.quanerex.android.andes.components.theme.semantictokens.SpacingTokens2;
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet;
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AndesTheme {

    /**
     * Single shared instance. The getters are instance methods but the class holds no fields, so
     * this one object serves every caller.
     */
    @NotNull
    public static final AndesTheme INSTANCE = new AndesTheme();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private AndesTheme() {
    }

    /**
     * Returns the Colors2 provided through ColorsTokens.LocalColors at the caller's place in the
     * composition. Being read-only composable, it only reads a local and starts no group of its
     * own, so calling it often stays cheap. The changed argument is used only as trace data.
     */
    @Composable
    @ReadOnlyComposable
    @NotNull
    @JvmName(name = "getColors")
    public final Colors2 getColors(@Nullable Composer composer, int changed) {
        // Tracing runs only while a composition trace is being recorded. The integer is a fixed
        // key for this getter and the string is its label in the trace.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1703400365, changed, -1,
                    "com.quanerex.android.andes.components.theme.AndesTheme.<get-colors> (AndesTheme.kt:370)");
        }
        // The composer is dereferenced here, so callers must pass the live one even though the
        // parameter is annotated nullable. consume gives the value of the nearest enclosing
        // provider of LocalColors, or the local's default.
        Object objConsume = composer.consume(ColorsTokens.LocalColors);
        if (ComposerKt.isTraceInProgress()) {
            // Closes the trace section opened before the read, under the same check.
            ComposerKt.traceEventEnd();
        }
        // The local is untyped, so this cast fixes the type. A provider that supplies anything but
        // a Colors2 makes this throw ClassCastException.
        return (Colors2) objConsume;
    }

    /**
     * Same steps as getColors, but reads TypographyTokens.LocalTypography. The result is a
     * SemanticTokenSet, the same type as TypographyTokens.DefaultTypography.
     */
    @Composable
    @ReadOnlyComposable
    @NotNull
    @JvmName(name = "getTypography")
    public final SemanticTokenSet getTypography(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1550254873, changed, -1,
                    "com.quanerex.android.andes.components.theme.AndesTheme.<get-typography> (AndesTheme.kt:402)");
        }
        Object objConsume = composer.consume(TypographyTokens.LocalTypography);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (SemanticTokenSet) objConsume;
    }

    /**
     * Same steps as getColors, reading BordersTokens2.LocalBorders and casting to Borders2.
     */
    @Composable
    @ReadOnlyComposable
    @NotNull
    @JvmName(name = "getBorders")
    public final Borders2 getBorders(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1264846162, changed, -1,
                    "com.quanerex.android.andes.components.theme.AndesTheme.<get-borders> (AndesTheme.kt:378)");
        }
        Object objConsume = composer.consume(BordersTokens2.LocalBorders);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (Borders2) objConsume;
    }

    /**
     * Same steps as getColors, reading SpacingTokens2.LocalSpacing and casting to Spacing2.
     */
    @Composable
    @ReadOnlyComposable
    @NotNull
    @JvmName(name = "getSpacing")
    public final Spacing2 getSpacing(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(915181045, changed, -1,
                    "com.quanerex.android.andes.components.theme.AndesTheme.<get-spacing> (AndesTheme.kt:394)");
        }
        Object objConsume = composer.consume(SpacingTokens2.LocalSpacing);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (Spacing2) objConsume;
    }

    /**
     * Same steps as getColors, reading SizesTokens.LocalSizes and casting to Sizes.
     */
    @Composable
    @ReadOnlyComposable
    @NotNull
    @JvmName(name = "getSizes")
    public final Sizes getSizes(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1214129725, changed, -1,
                    "com.quanerex.android.andes.components.theme.AndesTheme.<get-sizes> (AndesTheme.kt:386)");
        }
        Object objConsume = composer.consume(SizesTokens.LocalSizes);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (Sizes) objConsume;
    }

    /**
     * Same steps as getColors, reading ComponentsTokens.LocalComponents and casting to Components.
     */
    @Composable
    @ReadOnlyComposable
    @NotNull
    @JvmName(name = "getComponents")
    public final Components getComponents(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1393986463, changed, -1,
                    "com.quanerex.android.andes.components.theme.AndesTheme.<get-components> (AndesTheme.kt:410)");
        }
        Object objConsume = composer.consume(ComponentsTokens.LocalComponents);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (Components) objConsume;
    }

    /**
     * Same steps as getColors, reading GlassTokens.LocalGlass and casting to Glass.
     */
    @Composable
    @ReadOnlyComposable
    @NotNull
    @JvmName(name = "getGlass")
    public final Glass getGlass(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1895394290, changed, -1,
                    "com.quanerex.android.andes.components.theme.AndesTheme.<get-glass> (AndesTheme.kt:418)");
        }
        Object objConsume = composer.consume(GlassTokens.LocalGlass);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (Glass) objConsume;
    }

    /**
     * Same steps as getColors, but reads ShadowTokens.LocalShadow and casts the value to
     * ElevationTokens, so any provider of that local must supply that type.
     */
    @Composable
    @ReadOnlyComposable
    @NotNull
    @JvmName(name = "getShadow")
    public final ElevationTokens getShadow(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1220240266, changed, -1,
                    "com.quanerex.android.andes.components.theme.AndesTheme.<get-shadow> (AndesTheme.kt:426)");
        }
        Object objConsume = composer.consume(ShadowTokens.LocalShadow);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (ElevationTokens) objConsume;
    }
}
