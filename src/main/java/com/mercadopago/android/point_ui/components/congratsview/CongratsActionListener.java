/*
 * Two callbacks: one receives an int and the pressed AndesButton, and the other takes no arguments
 * for closing.
 */
package com.mercadopago.android.point_ui.components.congratsview;

import com.quanerex.android.andesui.button.AndesButton;

public interface CongratsActionListener {
    void onActionButtonPressed(int i, AndesButton andesButton);

    void onCloseButtonPressed();
}
