/*
 * Works out a point inside a measured area and passes it to the confetti controller's onExplode
 * callback. The x value is half the stored width. The y value is the stored offset, or half the
 * height when no offset is set.
 */
package com.quanerex.android.mp.banking.presentation.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabOffsetCallback implements Function0 {
    public final com.quanerex.android.mp.banking.presentation.animations.ConfettiExplosionController onOffsetChange;
    public final MutableState sizeState;
    public final MutableState offsetState;

    public TabOffsetCallback(com.quanerex.android.mp.banking.presentation.animations.ConfettiExplosionController onOffsetChange, MutableState sizeState, MutableState offsetState) {
        this.onOffsetChange = onOffsetChange;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        State state = this.sizeState;
        // Example: with a size of 400 by 300 and no offset the point is Offset(200, 150). With an
        // offset of 80 it is Offset(200, 80).
        float x = IntSize.getWidth_impl(((IntSize) state.getValue()).unbox_impl()) / 2.0f;
        Float y = (Float) this.offsetState.getValue();
        // Falls back to the vertical center when no offset is set.
        long offset = OffsetKt.Offset(x, y != null ? y.floatValue() : IntSize.getHeight_impl(((IntSize) state.getValue()).unbox_impl()) * 0.5f);
        // An Offset is packed into a long, so it is boxed before it goes through the generic
        // callback.
        this.onOffsetChange.onExplode.invoke(Offset.box_impl(offset));
        return Unit.INSTANCE;
    }
}
