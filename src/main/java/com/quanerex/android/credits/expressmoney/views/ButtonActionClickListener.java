/*
 * Click handler that keeps a ButtonAction and a branch number, both fixed at construction. On each
 * click it reads the action's value through getAction. The switch has two arms, but both make the
 * same call, so every branch value acts the same.
 */
package com.quanerex.android.credits.expressmoney.views;

import android.view.View;

import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction;

/**
 * The {@link com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction}
 * click listener events.
 */
public final class ButtonActionClickListener implements View.OnClickListener {

    public final int branch;
    public final ButtonAction action;

    public ButtonActionClickListener(final ButtonAction action, final int branch) {
        this.branch = branch;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        switch (branch) {
            case 0:
                action.getAction();
                break;
            default:
                action.getAction();
                break;
        }
    }
}
