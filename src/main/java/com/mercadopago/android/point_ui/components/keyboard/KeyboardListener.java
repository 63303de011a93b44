/*
 * Receives erase presses, single-character key presses and main-action presses from the keyboard.
 */
package com.mercadopago.android.point_ui.components.keyboard;

public interface KeyboardListener {
    void onErasePressed();

    void onKeyPressed(char c);

    void onMainActionPressed();
}
