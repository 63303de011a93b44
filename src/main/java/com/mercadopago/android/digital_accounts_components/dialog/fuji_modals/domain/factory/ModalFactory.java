/*
 * Holds a single shared ModalFactory; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.domain.factory;

public final class ModalFactory {
    public static final ModalFactory INSTANCE = new ModalFactory();

    private ModalFactory() {
    }
}
