/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so each accept call hands its value on to the
 * stored function. The classId chosen at construction decides what the function is cast to: 0
 * casts it to BrickEventHandler, and any other value casts it to HighlightedRowFloxCallback.
 */
package com.quanerex.android.dynamic.core;

import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler;
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox.HighlightedRowFloxCallback;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {

    public final int classId;
    public final Function1 target;

    public FunctionConsumer(Function1 function1, int i) {
        this.classId = i;
        this.target = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (classId) {
            case 0: {
                BrickEventHandler self = (BrickEventHandler) target;
                self.invoke(obj);
                return;
            }
            default: {
                // If target is not a HighlightedRowFloxCallback, this cast throws
                // ClassCastException, so classId must match the function passed to the
                // constructor.
                HighlightedRowFloxCallback callback = (HighlightedRowFloxCallback) target;
                callback.invoke(obj);
                return;
            }
        }
    }
}
