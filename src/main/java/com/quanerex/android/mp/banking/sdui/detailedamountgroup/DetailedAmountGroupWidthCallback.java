/*
 * Turns a measured layout size into a width update for one of the first two items of a detailed
 * amount group. Compose calls invoke with an IntSize. The callback takes the width and reads the
 * current widths list from the shared MutableState. It then hands both, plus a new
 * ItemWidthsStateSetter built over that same state, to the group's updateItemWidth, which decides
 * what gets stored.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports the measured width of the first (variant 0) or second (other variants) item
 * to the group, together with the current widths held in the state.
 */
public final class DetailedAmountGroupWidthCallback implements Function1 {
    /**
     * Selects the slot. A value of 0 reports item index 0 and builds the setter with 1; any other
     * value reports index 1 and builds it with 3.
     */
    public final int variant;
    public final DetailedAmountGroup group;
    public final MutableState widthsState;

    public DetailedAmountGroupWidthCallback(DetailedAmountGroup detailedAmountGroup, MutableState mutableState, int i) {
        this.variant = i;
        this.group = detailedAmountGroup;
        this.widthsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // IntSize is a packed value, so it is unboxed before the width is read and the
                // height is dropped; a size of 120 by 40 reports 120.
                int width = IntSize.getWidth_impl(((IntSize) obj).unbox_impl());
                MutableState state = this.widthsState;
                // The list is read when the callback runs, not when it is built, so each report
                // sees whatever the state holds at that moment.
                List widths = (List) state.getValue();
                ItemWidthsStateSetter setter = new ItemWidthsStateSetter(1, state);
                this.group.updateItemWidth(0, width, widths, setter);
                return Unit.INSTANCE;
            default:
                int width2 = IntSize.getWidth_impl(((IntSize) obj).unbox_impl());
                MutableState state2 = this.widthsState;
                List widths2 = (List) state2.getValue();
                ItemWidthsStateSetter setter2 = new ItemWidthsStateSetter(3, state2);
                this.group.updateItemWidth(1, width2, widths2, setter2);
                return Unit.INSTANCE;
        }
    }
}
