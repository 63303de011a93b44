/*
 * Handles the choice of one bottom-sheet item: it stores the item in the shared state, then sends
 * BottomSheetItemSelected with that item to onSelected. The Throwable argument is ignored, so a
 * null and an exception lead to the same two steps.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header;

import androidx.compose.runtime.MutableState;

import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheetItem;
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomSheetSelectHandler implements Function1<Throwable, Unit> {
    public final BottomSheetItem item;
    public final Function1<? super AmountScreenEvent, Unit> onSelected;
    public final MutableState<BottomSheetItem> state;

    @Override
    public final Unit invoke(Throwable throwable) {
        // The state is written before the event is sent, so a listener that reads it already finds
        // the new item.
        state.setValue(item);
        onSelected.invoke(new AmountScreenEvent.BottomSheetItemSelected(item));
        return Unit.INSTANCE;
    }

    public BottomSheetSelectHandler(
            BottomSheetItem item,
            Function1<? super AmountScreenEvent, Unit> onSelected2,
            MutableState<BottomSheetItem> state2) {

        this.item = item;
        this.onSelected = onSelected2;
        this.state = state2;

    }
}
