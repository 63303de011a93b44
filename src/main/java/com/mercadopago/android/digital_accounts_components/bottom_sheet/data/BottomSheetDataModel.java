/*
 * Marker interface for bottom sheet data models; it declares no members.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.data;

public interface BottomSheetDataModel {
}
