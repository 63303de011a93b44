/*
 * Handles a click on the identification screen by opening a fixed Uri in one of three ways, chosen
 * by actionType. It can do a plain activity launch, a tracked registration launch that expects a
 * result, or the activity's social login action. The activity, the uri and the mode are all fixed
 * when the listener is built.
 */
package com.quanerex.android.login;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.login.tracker.LoginTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackType;

/**
 * Click listener for any Uri
 *
 */
public final class UriClickListener implements View.OnClickListener {

    /**
     * Values 0 and 1 launch the uri through SafeIntent; every other value passes it to
     * startSocialLoginAction.
     */
    public final int actionType;

    public final LoginIdentificationActivity activity;

    public final Uri uri;

    public UriClickListener(LoginIdentificationActivity activity, Uri uri, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = this.uri;
        LoginIdentificationActivity activity = this.activity;
        switch (actionType) {
            case 0:
                activity.startActivity(new SafeIntent(activity.getApplicationContext(), uri));
                return;
            case 1:
                TrackType type = TrackType.EVENT;
                // The registration event is sent before the launch, so it is tracked even when the
                // launch fails.
                new TrackBuilder(type, "/login/registration").send();
                try {
                    // The activity receives 1234 as the request code in its result callback for
                    // this launch.
                    activity.startActivityForResult(new SafeIntent(activity.getApplicationContext(), uri), 1234);
                } catch (ActivityNotFoundException e) {
                    AppMonitoring.getErrorTracking().addCustomError(
                            new TrackableException("Login: activity not found exception with intent.data = "
                            + activity.getIntent().getData(), e));
                } catch (Exception e) {
                    AppMonitoring.getErrorTracking().addCustomError(
                            new TrackableException("Login: unknown exception at startActivityForResult with intent.data = "
                            + activity.getIntent().getData(), e));
                }
                return;
            case 2:
                activity.startSocialLoginAction(uri);
                return;
            // Any unrecognized mode behaves exactly like mode 2.
            default:
                activity.startSocialLoginAction(uri);
        }
    }

}
