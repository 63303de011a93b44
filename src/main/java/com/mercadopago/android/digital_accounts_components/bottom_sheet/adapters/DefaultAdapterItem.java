/*
 * Stateless AdapterItem; the private constructor keeps INSTANCE as its only value.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters;

public final class DefaultAdapterItem implements AdapterItem {
    public static final DefaultAdapterItem INSTANCE = new DefaultAdapterItem();

    private DefaultAdapterItem() {
    }
}
