/*
 * Reads a captured ScrollState on demand and returns one of its positions as a boxed Float, so
 * each invoke sees the current value.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ScrollValueProvider implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScrollState state;

    public /* synthetic */ ScrollValueProvider(ScrollState scrollState, int variant) {
        this.variant = variant;
        this.state = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int which = this.variant;
        ScrollState scrollState = this.state;
        // Variant 0 yields the current offset and any other variant yields the maximum offset.
        // Both int values are widened to float.
        switch (which) {
            case 0:
                return Float.valueOf((float) scrollState.getValue());
            default:
                return Float.valueOf((float) scrollState.getMaxValue());
        }
    }
}
