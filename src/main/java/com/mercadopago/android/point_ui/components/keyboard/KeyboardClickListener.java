/*
 * Click handler shared by two keyboard buttons, with the index given at construction choosing the
 * action: 0 sends the click to onErasePressed and any other value to onMainActionPressed. The
 * watcher is read from the Keyboard's attributes on every click, so a listener set or replaced
 * after this handler was created is still used.
 */
package com.mercadopago.android.point_ui.components.keyboard;

import android.view.View;

import com.mercadopago.android.point_ui.components.keyboard.type.KeyboardType;

public final class KeyboardClickListener implements View.OnClickListener {
    public final int index;
    public final Keyboard keyboard;

    public KeyboardClickListener(Keyboard keyboard, int index2) {
        this.index = index2;
        this.keyboard = keyboard;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                KeyboardType type = Keyboard.DEFAULT_TYPE;
                KeyboardListener keyWatcher = this.keyboard.getKeyboardAttrs$components_release().keyWatcher;
                // With no watcher registered, the click is ignored without error.
                if (keyWatcher != null) {
                    keyWatcher.onErasePressed();
                    return;
                }
                return;
            default:
                KeyboardType type2 = Keyboard.DEFAULT_TYPE;
                KeyboardListener keyWatcher2 = this.keyboard.getKeyboardAttrs$components_release().keyWatcher;
                if (keyWatcher2 != null) {
                    keyWatcher2.onMainActionPressed();
                    return;
                }
                return;
        }
    }
}
