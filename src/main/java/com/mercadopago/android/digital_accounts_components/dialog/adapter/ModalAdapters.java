/*
 * Holds one LabelDiffCallback, created at class load and shared by every user.
 */
package com.mercadopago.android.digital_accounts_components.dialog.adapter;

public abstract class ModalAdapters {
    public static final LabelDiffCallback defaultAdapter = new LabelDiffCallback();
}
