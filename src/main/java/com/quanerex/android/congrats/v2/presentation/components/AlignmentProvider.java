/*
 * Picks an alignment by comparing two observable integer states. It yields TOP when the left value
 * is greater and CENTER otherwise.
 */
package com.quanerex.android.congrats.v2.presentation.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class AlignmentProvider implements Function0 {

    public final MutableState leftState;

    public final MutableState rightState;

    public AlignmentProvider(MutableState leftState, MutableState rightState) {
        this.leftState = leftState;
        this.rightState = rightState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both states must hold Numbers. Ties go to CENTER, so left 3 and right 2 give TOP, while
        // 2 and 2 give CENTER.
        return ((Number) this.leftState.getValue()).intValue() > ((Number) this.rightState.getValue()).intValue() ? AlignmentConfig.TOP : AlignmentConfig.CENTER;
    }
}
