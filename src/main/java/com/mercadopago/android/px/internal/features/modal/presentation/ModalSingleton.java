/*
 * Holds one eagerly created instance with no state; the private constructor prevents any other
 * instance.
 */
package com.mercadopago.android.px.internal.features.modal.presentation;

public final class ModalSingleton {
    public static final ModalSingleton instance = new ModalSingleton();

    private ModalSingleton() {
    }
}
