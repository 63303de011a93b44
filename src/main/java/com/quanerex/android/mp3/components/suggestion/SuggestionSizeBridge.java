/*
 * Serves ten one-argument lambdas from one class, picked by kind. Kind 0 takes a
 * SemanticsPropertyReceiver and calls applySemantics. Kinds 1 to 9 take a Spacing and return the
 * result of the horizontal padding, vertical padding or content gap helper. There are three per
 * size, in that order, for small, medium and large.
 */
package com.quanerex.android.mp3.components.suggestion;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.quanerex.android.mp3.foundations.Spacing;

import kotlin.jvm.functions.Function1;

public final class SuggestionSizeBridge implements Function1 {

    // Selects which lambda body invoke runs.
    public final int kind;

    public SuggestionSizeBridge(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 9, any larger value and any negative value all reach largeContentGap.
        switch (kind) {
            case 0: return FujiSuggestionKt$FujiSuggestion$1.applySemantics((SemanticsPropertyReceiver) p0);
            case 1: return FujiSuggestionSize.smallHorizontalPadding((Spacing) p0);
            case 2: return FujiSuggestionSize.smallVerticalPadding((Spacing) p0);
            case 3: return FujiSuggestionSize.smallContentGap((Spacing) p0);
            case 4: return FujiSuggestionSize.mediumHorizontalPadding((Spacing) p0);
            case 5: return FujiSuggestionSize.mediumVerticalPadding((Spacing) p0);
            case 6: return FujiSuggestionSize.mediumContentGap((Spacing) p0);
            case 7: return FujiSuggestionSize.largeHorizontalPadding((Spacing) p0);
            case 8: return FujiSuggestionSize.largeVerticalPadding((Spacing) p0);
            default: return FujiSuggestionSize.largeContentGap((Spacing) p0);
        }
    }
}
