/*
 * Picks the theme color for a component's enabled or disabled look. getColor reads the current
 * BaseTheme colors inside the composition and returns either the enabled or the disabled color as
 * a long. Each branch runs in its own replaceable group. Both branch groups are nested in one
 * outer group, which closes only after tracing ends, so every start is paired with an end.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes_integrations.compose.theme.BaseTheme;

import org.jetbrains.annotations.Nullable;

public abstract class ComponentColors {
    @Composable
    public static final long getColor(boolean enabled, @Nullable Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1406977187);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1406977187, $changed, -1, "com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.getColor (getColor.kt:7)");
        }

        long color;
        // Distinct group keys per branch keep the composition structure consistent when enabled
        // flips between calls.
        if (enabled) {
            $composer.startReplaceableGroup(-891050848);
            color = BaseTheme.instance.getColors($composer, 0).enabledColor();
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(-890995978);
            color = BaseTheme.instance.getColors($composer, 0).disabledColor();
            $composer.endReplaceableGroup();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();

        return color;
    }
}
