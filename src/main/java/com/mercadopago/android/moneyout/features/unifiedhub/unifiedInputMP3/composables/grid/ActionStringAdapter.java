/*
 * Wraps two callbacks into one string-taking function: each call first casts the argument to
 * String, then runs onConfirm, then passes the string to onSelect, and returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionStringAdapter implements Function1 {
    public final Function0 onConfirm;
    public final Function1 onSelect;

    public ActionStringAdapter(Function0<Unit> onConfirm, Function1<? super String, Unit> onSelect) {
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object it) {
        String string = (String) it;
        // A non-String argument fails the cast before either callback runs. A null argument passes
        // the cast and reaches onSelect.
        onConfirm.invoke();
        onSelect.invoke(string);
        return Unit.INSTANCE;
    }
}
