/*
 * Single-method callback that receives a String for a clicked promotion option.
 */
package com.mercadopago.android.point_ui.components.bankPromotions;

public interface BankPromotionsListener {
    void onOptionClicked(String str);
}
