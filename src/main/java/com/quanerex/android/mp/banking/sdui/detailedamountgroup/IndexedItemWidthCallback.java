/*
 * Reports the measured width of the item at a captured index to a detailed amount group. On each
 * invoke, the width is taken out of the IntSize and the widths list is read from the shared
 * MutableState at that moment. The group's updateItemWidth then gets the index, the width, that
 * list and a new setter bound to the same state.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports the measured width of the item at a given index to the group,
 * together with the current widths held in the state.
 */
public final class IndexedItemWidthCallback implements Function1 {
    /**
     * With 0, the setter is built with 0; with any other value, it is built with 2. The captured
     * index is passed on in both cases.
     */
    public final int variant;
    public final DetailedAmountGroup group;
    public final int index;
    public final MutableState widthsState;

    public IndexedItemWidthCallback(DetailedAmountGroup detailedAmountGroup, int i, MutableState mutableState, int i2) {
        this.variant = i2;
        this.group = detailedAmountGroup;
        this.index = i;
        this.widthsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Only the width of the packed IntSize is used, so a 300 by 48 measurement reports
                // 300.
                int width = IntSize.getWidth_impl(((IntSize) obj).unbox_impl());
                MutableState state = this.widthsState;
                List widths = (List) state.getValue();
                // A new setter is made on every call, and it is given the same state object that
                // the list was just read from.
                ItemWidthsStateSetter setter = new ItemWidthsStateSetter(0, state);
                this.group.updateItemWidth(this.index, width, widths, setter);
                return Unit.INSTANCE;
            default:
                int width2 = IntSize.getWidth_impl(((IntSize) obj).unbox_impl());
                MutableState state2 = this.widthsState;
                List widths2 = (List) state2.getValue();
                ItemWidthsStateSetter setter2 = new ItemWidthsStateSetter(2, state2);
                this.group.updateItemWidth(this.index, width2, widths2, setter2);
                return Unit.INSTANCE;
        }
    }
}
