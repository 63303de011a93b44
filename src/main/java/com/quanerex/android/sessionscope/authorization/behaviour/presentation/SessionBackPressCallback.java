/*
 * Intercepts the back gesture on the expiration screen and routes it into the view model, as if
 * the user had asked for authorization.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.presentation;

import androidx.activity.OnBackPressedCallback;

import com.quanerex.android.sessionscope.authorization.behaviour.domain.AuthorizationBehaviour;

/**
 * Back-press callback for the session expiration screen.
 */
public final class SessionBackPressCallback extends OnBackPressedCallback {

    public SessionBackPressCallback(final SessionExpirationActivity activity) {
        // Passing true creates the callback already enabled, so once it is registered it handles
        // back presses in place of the dispatcher's default behaviour.
        super(true);
        this.activity = activity;
    }

    public final SessionExpirationActivity activity;

    @Override
    public void handleOnBackPressed() {
        activity.getViewModel().onAction(AuthorizationBehaviour.Required.INSTANCE);
    }
}
