/*
 * Groups outcome callbacks: a no-argument failure function plus one-argument cancel and success
 * functions.
 */
package com.mercadopago.android.prepaid.common.interfaces;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ResultCallbacks {
    Function0 getOnFailure();

    Function1 getOnCancel();

    Function1 getOnSuccess();
}
