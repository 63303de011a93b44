/*
 * Listens for events through SubscriberDispatcher and calls its LoginSuccessListener when an
 * event's type is login_success; it ignores every other event type.
 */
package com.quanerex.notificationcenter.mvp.presenter;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.Subscriber;
import com.quanerex.android.commons.data.dispatcher.ThreadMode;
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher;

public final class LoginSuccessEventHandler implements Subscriber {
    private final LoginSuccessListener listener;

    public LoginSuccessEventHandler(LoginSuccessListener loginSuccessListener) {
        this.listener = loginSuccessListener;
    }

    @Override
    public final Class engineClass() {
        return SubscriberDispatcher.class;
    }

    @Override
    public void onEvent(Bundle bundle) {
        // Comparing from the constant makes a missing event_type key harmless, but a non-String
        // value under that key would throw ClassCastException.
        if ("login_success".equals((String) bundle.get("event_type"))) {
            this.listener.onLoginSuccess();
        }
    }

    @Override
    public final ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }
}
