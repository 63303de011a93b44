/*
 * Holds one eagerly created CallbackHolder instance shared through the static field; the private
 * constructor stops any other instance being made.
 */
package com.mercadopago.android.prepaid.checkout.dtos;

import com.mercadopago.android.prepaid.common.util.CallbackHolder;

public final class CheckoutDtoSingleton extends CallbackHolder {
    public static final CheckoutDtoSingleton instance;

    static {
        instance = new CheckoutDtoSingleton();
    }

    private CheckoutDtoSingleton() {
        //Default Constructor
    }
}
