/*
 * When run, wraps one loading event in a Bundle under "login_loading_event_key" and publishes it
 * on the manager's dispatcher topic "login_loading_event_topic". Receivers read it back as a
 * Serializable under that key.
 */
package com.quanerex.android.login;

import android.os.Bundle;

import com.quanerex.android.login.event.LoginLoadingEvent;

public class LoadingEventPublisher implements Runnable {

    public final LoginManager viewModel;
    public final LoginLoadingEvent event;

    public LoadingEventPublisher(LoginManager viewModel, LoginLoadingEvent event) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final void run() {

        final Bundle data = new Bundle();
        data.putSerializable("login_loading_event_key", event);
        viewModel.getDispatcherData().publish("login_loading_event_topic", data);

    }
}
