/*
 * Mutable carrier that pairs a Kotlin single-argument function with an OptionalValue; both fields
 * are public and null until assigned.
 */
package com.mercadopago.android.prepaid.common.util;

import kotlin.jvm.functions.Function1;

public class CallbackHolder {

    public Function1 callback;
    public OptionalValue handler;
}
