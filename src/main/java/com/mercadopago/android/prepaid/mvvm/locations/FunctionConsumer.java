/*
 * Rx consumer that forwards each accepted item to a wrapped Kotlin function, cast according to
 * caseId. Case 0 treats the function as a CaseDispatchFunction, while case 1 and every other value
 * treat it as a MapPointsAction. The function passed in must match that cast, or accept throws
 * ClassCastException.
 */
package com.mercadopago.android.prepaid.mvvm.locations;

import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final int caseId;
    public final Function1 function;

    public FunctionConsumer(Function1 function1, int i) {
        this.caseId = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        switch (this.caseId) {
            case 0:
                int i = MapPointsCallback.INITIAL_VALUE;
                ((CaseDispatchFunction) function1).invoke(obj);
                break;
            case 1:
                int i2 = MapPointsCallback.INITIAL_VALUE;
                ((MapPointsAction) function1).invoke(obj);
                break;
            // Behaves exactly like case 1.
            default:
                int i3 = MapPointsCallback.INITIAL_VALUE;
                ((MapPointsAction) function1).invoke(obj);
                break;
        }
    }
}
