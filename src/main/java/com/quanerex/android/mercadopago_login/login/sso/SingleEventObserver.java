package com.quanerex.android.mercadopago_login.login.sso;

import androidx.lifecycle.Observer;

/**
 * Forwards the first non-null SSO event to the delegate and then stops observing.
 */
public final class SingleEventObserver implements Observer {

    public final Observer delegate;

    public SingleEventObserver(Observer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        SSOEvent sSOEvent = (SSOEvent) obj;
        if (sSOEvent != null) {
            // Detach before delegating so the delegate gets only one event. Null values are
            // skipped, and observation continues.
            SsoLoginState.liveState.removeObserver(this);
            this.delegate.onChanged(sSOEvent);
        }
    }
}
