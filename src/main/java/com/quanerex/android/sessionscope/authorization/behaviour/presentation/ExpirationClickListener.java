/*
 * Turns a button click on the expiration screen into an authorization behaviour sent to the
 * activity's view model. The behaviour is chosen by the type fixed at construction, so one class
 * serves both buttons.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.presentation;

import android.view.View;

import com.quanerex.android.sessionscope.authorization.behaviour.domain.AuthorizationBehaviour;

/**
 * Click listener for expiration buttons.
 * <p>
 * {@code type} 0 sends {@link AuthorizationBehaviour.Continue}, any other value
 * sends {@link AuthorizationBehaviour.Required}.
 */
public final class ExpirationClickListener implements View.OnClickListener {

    /**
     * The type is stored as given and never checked, so any int is accepted.
     */
    public ExpirationClickListener(final SessionExpirationActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    public final int type;
    public final SessionExpirationActivity activity;

    @Override
    public void onClick(final View v) {
        // The view model is fetched from the activity on every click rather than cached, so the
        // action reaches whatever view model the activity returns at that moment.
        switch (type) {
            case 0:
                activity.getViewModel().onAction(AuthorizationBehaviour.Continue.INSTANCE);
                return;
            default:
                activity.getViewModel().onAction(AuthorizationBehaviour.Required.INSTANCE);
                return;
        }
    }
}
