/*
 * Click handler bound to a StoriesIntroScreenView. It forwards each click to the view's
 * clickListener field, read at click time, so a listener assigned after this handler was created
 * is still used. A null listener makes the click a no-op in every mode.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

import android.view.View;

import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener;

/**
 * Click handler for the intro screen buttons; the mode selects the primary or secondary action.
 */
public final class StoriesIntroClickListener implements View.OnClickListener {
    public final int mode;
    public final StoriesIntroScreenView view;

    public StoriesIntroClickListener(StoriesIntroScreenView storiesIntroScreenView, int mode) {
        this.mode = mode;
        this.view = storiesIntroScreenView;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0, 3 and 4 call onPrimaryAction. Modes 1, 2 and any other value call
        // onSecondaryAction; for example, mode 7 reaches default and is secondary.
        switch (this.mode) {
            case 0:
                // Read fresh on every click rather than captured in the constructor.
                LoginActionListener listener = this.view.clickListener;
                if (listener != null) {
                    listener.onPrimaryAction();
                    return;
                }
                return;
            case 1:
                LoginActionListener listener2 = this.view.clickListener;
                if (listener2 != null) {
                    listener2.onSecondaryAction();
                    return;
                }
                return;
            case 2:
                LoginActionListener listener3 = this.view.clickListener;
                if (listener3 != null) {
                    listener3.onSecondaryAction();
                    return;
                }
                return;
            case 3:
                LoginActionListener listener4 = this.view.clickListener;
                if (listener4 != null) {
                    listener4.onPrimaryAction();
                    return;
                }
                return;
            case 4:
                LoginActionListener listener5 = this.view.clickListener;
                if (listener5 != null) {
                    listener5.onPrimaryAction();
                    return;
                }
                return;
            default:
                LoginActionListener listener6 = this.view.clickListener;
                if (listener6 != null) {
                    listener6.onSecondaryAction();
                    return;
                }
                return;
        }
    }
}
