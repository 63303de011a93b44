/*
 * Maps an optional size string to an AndesIconButtonSize inside composition. It chooses small,
 * medium or large, and null or any other text falls back to large. The whole lookup sits in one
 * replaceable group, and the chosen size is built in its own nested group. Trace start and end
 * events wrap the lookup only while a trace is in progress.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_icon_button;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AndesIconButtonXExtKt {

    @Composable
    @NotNull
    public static final AndesIconButtonSize getIconButtonSize(@Nullable String size, @Nullable Composer composer, int changed) {
        AndesIconButtonSize iconButtonSize;
        // Opens the outer group that the final endReplaceableGroup closes, so every branch below
        // must leave the composer balanced before that call.
        composer.startReplaceableGroup(-2118131614);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2118131614, changed, -1, "com.quanerex.android.flox.andes_components_declarative.andes_icon_button.getIconButtonSize (AndesIconButtonXExt.kt:5)");
        }
        if (size != null) {
            // The hashCode switch narrows the choice, and each case then confirms the match with
            // equals. A string that shares only the hash still falls through to large.
            switch (size.hashCode()) {
                case -1078030475:
                    if (size.equals("medium")) {
                        composer.startReplaceableGroup(799661339);
                        iconButtonSize = AndesIconButtonSize.Companion.medium(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    }
                    // Every fallback branch uses this same group key, so all default-to-large
                    // paths share one group that is distinct from the explicit "large" match.
                    composer.startReplaceableGroup(799664026);
                    iconButtonSize = AndesIconButtonSize.Companion.large(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case 102742843:
                    if (size.equals("large")) {
                        composer.startReplaceableGroup(799662746);
                        iconButtonSize = AndesIconButtonSize.Companion.large(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    }
                    composer.startReplaceableGroup(799664026);
                    iconButtonSize = AndesIconButtonSize.Companion.large(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case 109548807:
                    if (size.equals("small")) {
                        composer.startReplaceableGroup(799659930);
                        iconButtonSize = AndesIconButtonSize.Companion.small(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    }
                    composer.startReplaceableGroup(799664026);
                    iconButtonSize = AndesIconButtonSize.Companion.large(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                default:
                    composer.startReplaceableGroup(799664026);
                    iconButtonSize = AndesIconButtonSize.Companion.large(composer, 6);
                    composer.endReplaceableGroup();
                    break;
            }
        } else {
            // Null input takes the same default group and large size as unmatched text, so size
            // null yields large.
            composer.startReplaceableGroup(799664026);
            iconButtonSize = AndesIconButtonSize.Companion.large(composer, 6);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return iconButtonSize;
    }
}
