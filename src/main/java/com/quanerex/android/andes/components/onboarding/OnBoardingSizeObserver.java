/*
 * Receives a measured IntSize, converts its height to Dp through the captured Density and writes
 * the result into a shared MutableState. $mode selects the update rule. Mode 0 overwrites the
 * state with the latest height. Every other mode stores the larger of the new height and the
 * height already held, so the value can grow but never shrink.
 */
package com.quanerex.android.andes.components.onboarding;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnBoardingSizeObserver implements Function1 {
    /**
     * Any nonzero value selects the keep-the-maximum branch.
     */
    public final int $mode;
    public final Density $density;
    public final MutableState $heightState;

    public OnBoardingSizeObserver(Density $density, MutableState heightState, int $mode) {
        this.$mode = $mode;
        this.$density = $density;
        this.$heightState = heightState;
    }

    @Override
    public final Object invoke(Object p1) {
        IntSize size = (IntSize) p1;
        switch (this.$mode) {
            case 0: {
                // IntSize arrives boxed and packs width and height into one long. The height is
                // extracted from that value before conversion.
                long packedSize = size.unbox_impl();
                // The last measurement always wins here. A height of 300 px at density 2.0 stores
                // 150 dp, even if an earlier value was larger.
                this.$heightState.setValue(Dp.box_impl(this.$density.toDp_u2uoSUM(IntSize.getHeight_impl(packedSize))));
                return Unit.INSTANCE;
            }
            default: {
                // Keeps the largest height measured so far.
                float height = this.$density.toDp_u2uoSUM(IntSize.getHeight_impl(size.unbox_impl()));
                MutableState heightState = this.$heightState;
                Dp current = (Dp) heightState.getValue();
                // A null state has no earlier height to compare against, so the first measurement
                // is stored directly in the else branch.
                if (current != null) {
                    float currentHeight = current.unbox_impl();
                    // Equal heights keep the current value. With 120 dp stored, a new 100 dp or
                    // 120 dp leaves 120 dp, while 140 dp replaces it.
                    heightState.setValue(Dp.box_impl(Dp.compareTo_0680j_4_2(height, currentHeight) <= 0 ? currentHeight : height));
                } else {
                    heightState.setValue(Dp.box_impl(height));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
