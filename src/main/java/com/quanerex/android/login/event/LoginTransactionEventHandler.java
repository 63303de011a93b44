/*
 * Reacts to event bundles dispatched through SubscriberDispatcher by closing the hosting deep link
 * activity with a result. On a transactional_success event it copies the grant code into the
 * activity's launch intent. It also copies the authorization type and token, but only when both
 * are present. It then returns RESULT_OK, finishes, and slides the screen out to the left. Any
 * other event type finishes with result 0 and a fade-in, slide-out-right animation.
 */
package com.quanerex.android.login.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.Subscriber;
import com.quanerex.android.commons.data.dispatcher.ThreadMode;
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher;
import com.quanerex.android.login.AuthorizationInformation;
import com.quanerex.android.login.LoginAnimationResources;
import com.quanerex.android.login.LoginDeepLinkActivity;
import com.quanerex.android.login.listeners.LoginListenerMarker;

public final class LoginTransactionEventHandler implements Subscriber {
    /**
     * Must actually be a LoginDeepLinkActivity, because onEvent casts it in both branches and a
     * different type throws ClassCastException.
     */
    public final LoginListenerMarker listener;

    public LoginTransactionEventHandler(LoginListenerMarker listener) {
        this.listener = listener;
    }

    @Override
    public final Class engineClass() {
        return SubscriberDispatcher.class;
    }

    @Override
    public final ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }

    @Override
    public void onEvent(Bundle bundle) {
        // Comparing from the literal side means a missing or null event_type does not throw and
        // simply falls to the cancel branch.
        if ("transactional_success".equals((String) bundle.get("event_type"))) {
            String grantCode = bundle.getString("grant_code");
            AuthorizationInformation authorizationInformation = null;
            String authorizationType = bundle.getString("authorization_type");
            String authorizationToken = bundle.getString("authorization_token");

            // Authorization data is attached only when both strings are non-null; for example, a
            // type with a null token adds neither extra.
            if (authorizationType != null && authorizationToken != null) {
                authorizationInformation = new AuthorizationInformation(authorizationType, authorizationToken);
            }

            LoginDeepLinkActivity activity = (LoginDeepLinkActivity) listener;
            Intent intent = activity.getIntent();
            // grant_code is written even when null, which replaces any earlier value under that
            // key in the launch intent.
            intent.putExtra("grant_code", grantCode);

            if (authorizationInformation != null) {
                intent.putExtra("authorization_type", authorizationInformation.type);
                intent.putExtra("authorization_token", authorizationInformation.token);
            }

            // The result is set before finish so the caller receives it, and
            // overridePendingTransition follows finish so that it applies to the exit animation.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            activity.overridePendingTransition(LoginAnimationResources.login_activity_slide_in_right,
                    LoginAnimationResources.login_activity_slide_out_left);
        } else {
            LoginDeepLinkActivity activity = (LoginDeepLinkActivity) listener;
            // Result code 0 is Activity.RESULT_CANCELED, and the launch intent is returned without
            // adding any extras.
            activity.setResult(0, activity.getIntent());
            activity.finish();
            activity.overridePendingTransition(LoginAnimationResources.login_activity_fade_in,
                    LoginAnimationResources.login_activity_slide_out_right);
        }
    }
}
