/*
 * Maps a button type string to a design-system button hierarchy during composition. Each of the
 * three recognised names calls its own composable factory inside a replaceable group with a
 * distinct key. A null or any other string returns a static default instead. Every path ends the
 * trace when tracing and closes the outer group opened at entry before it returns.
 */
package com.mercadopago.android.moneyout.commons.extensions;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AndesHierarchyKt {
    @Composable
    @NotNull
    public static final com.quanerex.android.andesui.compose.components.button.a getAndesButtonHierarchy(@Nullable String type, @Nullable Composer composer, int i) {
        com.quanerex.android.andesui.compose.components.button.a loud;
        // This outer group is closed on each return path below, and any new return must also call
        // endReplaceableGroup or the composer's groups become unbalanced.
        composer.startReplaceableGroup(1065997397);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1065997397, i, -1, "com.mercadopago.android.moneyout.commons.extensions.getAndesButtonHierarchy (AndesHierarchy.kt:6)");
        }
        if (type != null) {
            // Dispatch is by hashCode and is then confirmed with equals, so a different string
            // with the same hash falls through to the default. Matching is case-sensitive: "loud"
            // or "Loud" also gets the default.
            int hashCode = type.hashCode();
            if (hashCode != 2342738) {
                if (hashCode != 77409812) {
                    if (hashCode == 426766642 && type.equals("TRANSPARENT")) {
                        // Each branch wraps its factory call in a group with its own key, which
                        // keeps the branches' slots apart when the type changes between
                        // recompositions.
                        composer.startReplaceableGroup(317758415);
                        loud = com.quanerex.android.andesui.compose.components.button.a.c.transparent(composer, 6);
                        composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        composer.endReplaceableGroup();
                        return loud;
                    }
                } else if (type.equals("QUIET")) {
                    composer.startReplaceableGroup(317755209);
                    loud = com.quanerex.android.andesui.compose.components.button.a.c.quiet(composer, 6);
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return loud;
                }
            } else if (type.equals("LOUD")) {
                composer.startReplaceableGroup(317756712);
                loud = com.quanerex.android.andesui.compose.components.button.a.c.loud(composer, 6);
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return loud;
            }
        }
        // The default path opens and closes an empty group and returns the static value without
        // calling any composable factory.
        composer.startReplaceableGroup(317760045);
        composer.endReplaceableGroup();
        loud = com.quanerex.android.andesui.compose.components.button.a.d;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return loud;
    }
}
