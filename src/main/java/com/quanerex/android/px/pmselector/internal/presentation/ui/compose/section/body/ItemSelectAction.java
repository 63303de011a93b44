/*
 * Wraps a click on a selector item: invoke() sends a selected-item event carrying the captured
 * item and its position to the event callback and returns Unit.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body;

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.SelectorEvent;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Item2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectAction implements Function0 {
    public final Function1 onEvent;
    public final Item2 item;
    public final int position;
    public final int kind;

    /**
     * The last argument sets kind; the item and position are captured as given.
     */
    public ItemSelectAction(Function1 function1, Item2 item, int position, int i) {
        this.kind = i;
        this.onEvent = function1;
        this.item = item;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onEvent = this.onEvent;
        Item2 item = this.item;
        int i = this.position;
        // Both branches send the same event, so the kind value does not change the result.
        switch (this.kind) {
            case 0:
                onEvent.invoke(new SelectorEvent.OnSelectedItem(item, i));
                return Unit.INSTANCE;
            default:
                onEvent.invoke(new SelectorEvent.OnSelectedItem(item, i));
                return Unit.INSTANCE;
        }
    }
}
