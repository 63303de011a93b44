package com.mercadopago.payment.flow.fcu.fragment.viewbinding;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ViewBindingProvider<T extends ViewBinding> {

    /**
     * The binding of the current view, after running the block (when given) on it.
     */
    T requireBinding(Function1<? super T, Unit> block);
}
