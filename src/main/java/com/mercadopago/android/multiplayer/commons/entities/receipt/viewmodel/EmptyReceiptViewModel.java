package com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel;

/**
 * Null Object Pattern. Use this when there
 * is no information to show in a receipt.
 */
public final class EmptyReceiptViewModel implements ReceiptViewModel2 {

    public static final EmptyReceiptViewModel instance =
            new EmptyReceiptViewModel();

    private EmptyReceiptViewModel() {
    }
}
