/*
 * Builds a Bundle that describes one login event and sends it on two channels: the config's login
 * topic on the EventBus, and "auth_event_topic" on the manager's dispatcher. The Bundle combines
 * the config's event type, the manager's login origin and an optional grant.
 */
package com.quanerex.android.login;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.EventBus;
import com.quanerex.android.login.shared.domain.model.LoginEventConfig;

public class AuthEventPublisher implements Runnable {

    public final LoginManager viewModel;
    public final LoginEventConfig config;
    public final AuthCodeHolder grant;

    public AuthEventPublisher(LoginManager viewModel, LoginEventConfig config, AuthCodeHolder grant) {
        this.viewModel = viewModel;
        this.config = config;
        this.grant = grant;
    }

    @Override
    public final void run() {
        final Bundle data = new Bundle();
        String origin = viewModel.getLoginOrigin();
        // A null origin is recorded as "default", so "login_type" is always present.
        String loginOrigin = origin == null ? "default" : origin;
        data.putCharSequence("event_type", config.getEventType());
        data.putCharSequence("initiative", "login");
        data.putCharSequence("login_type", loginOrigin);

        // For cancellations only, the flow origin is read before it is reset to "default", so the
        // next flow starts fresh; swapping the two steps would report "default".
        if ("login_cancelled".equals(config.getEventType())) {
            data.putString("login_cancelled_origin", viewModel.getFlowOrigin());
            viewModel.setFlowOrigin("default");
        }

        // With no grant, the Bundle carries no grant or authorization keys. Details are optional
        // too, so a grant may add only its code.
        if (grant != null) {
            data.putCharSequence("grant_code", grant.getCode());

            AuthorizationInformation authInfo = grant.getDetails();
            if (authInfo != null) {
                data.putCharSequence("authorization_type", authInfo.type);
                data.putCharSequence("authorization_token", authInfo.token);
            }
        }

        // Both channels receive the same Bundle instance.
        EventBus.post(config.getLoginTopic(), data);
        viewModel.getDispatcherData().publish("auth_event_topic", data);
    }
}
