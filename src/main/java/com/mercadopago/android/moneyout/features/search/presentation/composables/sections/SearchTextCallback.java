/*
 * Text callback that runs onClear before forwarding each new string to onTextChange, so onClear's
 * effects are in place before the text listener runs. A non-String argument fails the cast before
 * either callback runs.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchTextCallback implements Function1 {
    public final Function0 onClear;
    public final Function1 onTextChange;

    public SearchTextCallback(Function0<Unit> function0, Function1<? super String, Unit> function1) {
        this.onClear = function0;
        this.onTextChange = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        this.onClear.invoke();
        this.onTextChange.invoke(it);
        return Unit.INSTANCE;
    }
}
