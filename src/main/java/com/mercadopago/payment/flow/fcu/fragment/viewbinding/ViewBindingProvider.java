/*
 * Contract that returns a ViewBinding built by a caller-supplied Kotlin Function1 factory.
 */
package com.mercadopago.payment.flow.fcu.fragment.viewbinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public interface ViewBindingProvider {

    ViewBinding requireBinding(Function1 viewBindingFactory);
}
