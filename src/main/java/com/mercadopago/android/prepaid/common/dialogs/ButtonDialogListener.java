/*
 * Callbacks for a button being selected or tapped, each receiving that Button, and for dismissal.
 */
package com.mercadopago.android.prepaid.common.dialogs;

import com.mercadopago.android.prepaid.common.dto.Button;

public interface ButtonDialogListener {
    void onButtonSelected(Button button);

    void onButtonTapped(Button button);

    void onDismiss();
}
