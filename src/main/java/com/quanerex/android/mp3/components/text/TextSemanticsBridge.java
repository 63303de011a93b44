/*
 * Wraps a parsed text result as a one-argument Kotlin function over a SemanticsPropertyReceiver.
 * Kind 0 forwards both to accessibilityDescriptionFor and any other kind to contentDescriptionFor.
 * invoke returns that call's result.
 */
package com.quanerex.android.mp3.components.text;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class TextSemanticsBridge implements Function1 {

    public final ParsedTextResult result;
    // Selects which lambda body invoke runs.
    public final int kind;

    public TextSemanticsBridge(ParsedTextResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: return FujiTextKt$FujiText$1.accessibilityDescriptionFor(result, (SemanticsPropertyReceiver) p0);
            default: return FujiTextKt$FujiText$1.contentDescriptionFor(result, (SemanticsPropertyReceiver) p0);
        }
    }
}
