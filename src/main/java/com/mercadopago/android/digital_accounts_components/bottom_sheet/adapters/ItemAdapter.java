/*
 * Contract for adapters that expose an item and an id, and build AdapterItem values.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters;

public interface ItemAdapter {
    AdapterItem createItem(Object obj);

    Object getItem();

    Object id();
}
