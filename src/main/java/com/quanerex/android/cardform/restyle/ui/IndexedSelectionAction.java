/*
 * Click action for an indexed option. When invoked and the option is enabled and not selected, it
 * reports the selection to onSelect as a CardFormNavigationEvent built from the section, the
 * position and the item's index, and it returns Unit in every case.
 */
package com.quanerex.android.cardform.restyle.ui;

import com.quanerex.android.cardform.restyle.viewmodel.CardFormEvent.CardFormNavigationEvent;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedSelectionAction implements Function0 {
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onSelect;
    public final int section;
    public final int position;
    public final IndexedValue indexedValue;

    public IndexedSelectionAction(boolean z, boolean z2, Function1 function1, int i, int i2, IndexedValue indexedValue) {
        this.enabled = z;
        this.selected = z2;
        this.onSelect = function1;
        this.section = i;
        this.position = i2;
        this.indexedValue = indexedValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No event is sent when the option is disabled or already selected, so repeated taps on
        // the current choice fire nothing.
        if (this.enabled && !this.selected) {
            // The event carries the section, the position and the boxed index from indexedValue,
            // with a null fourth argument.
            this.onSelect.invoke(new CardFormNavigationEvent(this.section, this.position, Integer.valueOf(this.indexedValue.getIndex()), null, 8, null));
        }
        return Unit.INSTANCE;
    }
}
