/*
 * Holds one shared instance of a class with no fields or behavior.
 */
package com.quanerex.android.instore.checkout.modal;

public final class ModalSingleton {
    public static final ModalSingleton instance = new ModalSingleton();

    private ModalSingleton() {
    }
}
