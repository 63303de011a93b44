/*
 * Marker type for items built by bottom sheet item adapters; declares no members.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters;

public interface AdapterItem {
}
