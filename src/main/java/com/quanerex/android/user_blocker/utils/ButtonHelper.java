/*
 * Maps a button type string to an Andes button hierarchy inside Jetpack Compose. button gives
 * loud, link gives mute and border_button gives quiet; null or any other string falls back to
 * loud. Each choice runs inside its own replaceable group, nested in an outer group, so Compose
 * can track which branch was taken across recompositions.
 */
package com.quanerex.android.user_blocker.utils;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.button.AndesButtonHierarchy2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButtonHelper {
    public static final ButtonHelper INSTANCE = new ButtonHelper();

    private ButtonHelper() {
    }

    @NotNull
    @Composable
    public final AndesButtonHierarchy2 getHierarchyCompose(@Nullable String type, @Nullable Composer $composer, int $changed) {
        AndesButtonHierarchy2 hierarchy;
        $composer.startReplaceableGroup(1070215392);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1070215392, $changed, -1, "com.quanerex.android.user_blocker.utils.ButtonHelper.getHierarchyCompose (ButtonHelper.kt:30)");
        }

        if (type != null) {
            // Switches on the hash code first and then confirms with equals. A different string
            // that shares one of these hash codes therefore lands in the else branch and gets the
            // loud fallback rather than the wrong hierarchy.
            switch (type.hashCode()) {
                case -1377687758:
                    if (type.equals("button")) {
                        $composer.startReplaceableGroup(1403096005);
                        hierarchy = AndesButtonHierarchy2.Companion.loud($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    } else {
                        // Every fallback path reuses the same group key as the default case, so
                        // Compose sees all fallbacks as one group.
                        $composer.startReplaceableGroup(1403099109);
                        hierarchy = AndesButtonHierarchy2.Companion.loud($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 3321850:
                    if (type.equals("link")) {
                        $composer.startReplaceableGroup(1403092549);
                        hierarchy = AndesButtonHierarchy2.Companion.mute($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    } else {
                        $composer.startReplaceableGroup(1403099109);
                        hierarchy = AndesButtonHierarchy2.Companion.loud($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 1867441829:
                    if (type.equals("border_button")) {
                        $composer.startReplaceableGroup(1403089126);
                        hierarchy = AndesButtonHierarchy2.Companion.quiet($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    } else {
                        $composer.startReplaceableGroup(1403099109);
                        hierarchy = AndesButtonHierarchy2.Companion.loud($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    }
                default:
                    $composer.startReplaceableGroup(1403099109);
                    hierarchy = AndesButtonHierarchy2.Companion.loud($composer, 6);
                    $composer.endReplaceableGroup();
                    break;
            }
        } else {
            $composer.startReplaceableGroup(1403099109);
            hierarchy = AndesButtonHierarchy2.Companion.loud($composer, 6);
            $composer.endReplaceableGroup();
        }

        // The trace is ended before the outer group is closed, mirroring the start order so the
        // two stay properly nested.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return hierarchy;
    }
}
