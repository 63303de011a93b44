/*
 * Supplies a Marker value together with a two-argument Kotlin function handler.
 */
package com.mercadopago.android.prepaid.common.interfaces;

import com.mercadopago.android.prepaid.common.dto.Marker;

import kotlin.jvm.functions.Function2;

public interface ValueProvider {
    Marker getValue();

    Function2 getHandler();
}
