/*
 * Sends an activity to the login screen when it is created without a logged-in session, unless its
 * start intent asks to skip login. onCreate first reads the skip flags from the intent, then
 * checks loginRequired against AuthSession. A redirect starts the login intent, turns off the
 * transition animation and finishes the current activity.
 */
package com.mercadopago.sdk.behaviours;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.mercadopago.sdk.util.IntentUtils;

public class LoginBehaviour extends Behaviour {

    /**
     * Key for the empty Bundle attached to each login intent just before it is started.
     */
    private final String bundleExtraKey = "com.mercadopago.EXTRA_BUNDLE";

    /**
     * Set to true by both constructors; only skipLogin clears it.
     */
    private boolean loginRequired;

    public static final Parcelable.Creator<LoginBehaviour> CREATOR = new Parcelable.Creator<LoginBehaviour>() {
        @Override
        public LoginBehaviour createFromParcel(Parcel in) {
            return new LoginBehaviour(in);
        }

        @Override
        public LoginBehaviour[] newArray(int size) {
            return new LoginBehaviour[size];
        }
    };

    public LoginBehaviour() {
        loginRequired = true;
    }

    /**
     * loginRequired is not read from the parcel, so a restored instance requires login again until
     * readSkipFlags or skipLogin clears it.
     */
    private LoginBehaviour(Parcel source) {
        super(source);
        loginRequired = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        readSkipFlags();
        if (needsLogin()) {
            redirectToLogin();
        }
    }

    private boolean needsLogin() {
        return loginRequired && !AuthSession.isLoggedIn();
    }

    public void skipLogin() {
        loginRequired = false;
    }

    private void readSkipFlags() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            if (intent.getExtras() != null && intent.getExtras().getInt("skip_login") == 2) {
                skipLogin();
            }
            if (intent.getData() != null
                && intent.getData().getAuthority() != null && intent.getData().getHost() != null
                && "registration".equals(intent.getData().getAuthority()) && intent
                .getData().getHost().contains("registration")) {
                skipLogin();
            }
        }
    }

    /**
     * Returns without redirecting when there is no activity; otherwise finishing afterwards keeps
     * the current screen from staying beneath login.
     */
    private void redirectToLogin() {
        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        startIntentWithBundle(buildLoginIntent(activity));
        // Passing 0 for both arguments turns off the enter and exit animations for this switch.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    /**
     * Callers must already have checked getActivity() for null, as redirectToLogin does.
     */
    private void startIntentWithBundle(Intent intent) {
        intent.putExtra(bundleExtraKey, new Bundle());
        getActivity().startActivity(intent);
    }

    /**
     * The original start intent is forwarded as extra_start_intent only when it carries a data
     * URI; NEW_TASK and CLEAR_TOP are added before IntentUtils.prepareIntent, whose result is the
     * intent that gets started.
     */
    private Intent buildLoginIntent(Activity activity) {
        Intent loginIntent = IntentUtils.buildIntent(activity, Uri.parse("mercadopago://login"));
        // Pass on the intent that started this activity
        Intent startIntent = activity.getIntent();
        if (startIntent.getData() != null) {
            loginIntent.putExtra("extra_start_intent", startIntent);
        }
        loginIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return IntentUtils.prepareIntent(activity, loginIntent);
    }
}
