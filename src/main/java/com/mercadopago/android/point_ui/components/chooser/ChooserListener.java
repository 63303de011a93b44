/*
 * Single-method callback that receives a String for the selected chooser item.
 */
package com.mercadopago.android.point_ui.components.chooser;

public interface ChooserListener {
    void onItemSelected(String str);
}
