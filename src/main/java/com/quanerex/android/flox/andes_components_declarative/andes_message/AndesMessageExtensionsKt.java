/*
 * Turns a free-form message type string into an AndesMessageColor inside a composition. It matches
 * the string case-insensitively against four names and falls back to informative. The whole lookup
 * sits in one replaceable group, and each branch opens its own nested group around the one
 * composable factory call it makes.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_message;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.message.AndesMessageColor;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AndesMessageExtensionsKt {

    @Composable
    @NotNull
    public static final AndesMessageColor toAndesMessageColor(@Nullable String str, @Nullable Composer composer, int i) {
        AndesMessageColor andesMessageColorInformative;
        composer.startReplaceableGroup(1761119624);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1761119624, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_message.toAndesMessageColor (ToAndesMessageColor.kt:7)");
        }
        String upperCase = null;
        // A null input leaves upperCase null, so none of the equals checks below match and null
        // ends in the informative fallback.
        if (str != null) {
            // Locale.ROOT keeps the mapping independent of the device locale: under a Turkish
            // default locale, "positive" would upper-case with a dotted İ and miss "POSITIVE".
            upperCase = str.toUpperCase(Locale.ROOT);
        }
        if ("POSITIVE".equals(upperCase)) {
            composer.startReplaceableGroup(953909904);
            andesMessageColorInformative = AndesMessageColor.Companion.positive(composer, 6);
            composer.endReplaceableGroup();
        } else if ("NEGATIVE".equals(upperCase)) {
            composer.startReplaceableGroup(953911536);
            andesMessageColorInformative = AndesMessageColor.Companion.negative(composer, 6);
            composer.endReplaceableGroup();
        } else if ("INFORMATIVE".equals(upperCase)) {
            composer.startReplaceableGroup(953908179);
            andesMessageColorInformative = AndesMessageColor.Companion.informative(composer, 6);
            composer.endReplaceableGroup();
        } else if ("CAUTION".equals(upperCase)) {
            composer.startReplaceableGroup(953913135);
            andesMessageColorInformative = AndesMessageColor.Companion.caution(composer, 6);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(953914547);
            andesMessageColorInformative = AndesMessageColor.Companion.informative(composer, 6);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened on entry, after tracing ends; every branch has already
        // closed its inner group, so the composer's group nesting stays balanced.
        composer.endReplaceableGroup();
        return andesMessageColorInformative;
    }
}
