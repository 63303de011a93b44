/*
 * Kotlin function adapter that casts each received object to ComboVariationsAddedEvent, passes it
 * to the enclosing combo's onComboVariationsAdded and returns Unit.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views;

import com.quanerex.android.rcm.components.carousel.mvp.events.combo.ComboVariationsAddedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComboVariationsListener implements Function1 {
    public final Combo1 owner;

    public ComboVariationsListener(Combo1 combo1) {
        this.owner = combo1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = Combo.INITIAL_STATE;
        // An argument that is not this event type throws ClassCastException.
        this.owner.this$0.onComboVariationsAdded((ComboVariationsAddedEvent) obj);
        return Unit.INSTANCE;
    }
}
