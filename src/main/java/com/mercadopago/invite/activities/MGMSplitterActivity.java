/*
 * Opens an invite link stored in the presenter's preferences as a deep link and then closes,
 * acting as a pass-through screen. The activity builds an InvitePresenter with the sender id, the
 * preferences from MgmPreferenceFactory and an InviteCallback wrapping itself, starts it in
 * onStart and stops it in onDestroy. On creation, a URL already present in the preferences is
 * launched immediately. launchActivity, exposed through InviteView, tracks the navigation to two
 * trackers, opens the URL and finishes. Missing preferences are reported to CrashTracker rather
 * than thrown.
 */
package com.mercadopago.invite.activities;

import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.mgm.mgm.utils.MgmUtils;
import com.mercadopago.commons.utils.ContextUtils;
import com.mercadopago.invite.callbacks.InviteCallback;
import com.mercadopago.invite.models.MgmPreferenceFactory;
import com.mercadopago.invite.presenter.InvitePresenter;
import com.mercadopago.invite.view.InviteView;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.sdk.utils.StringUtils;

import java.util.HashMap;

public class MGMSplitterActivity extends BaseMvpActivity implements InviteView {

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asInviteView();
    }

    @Override
    protected int getLayoutResourceId() {
        return com.mercadopago.wallet.R.layout.activity_empty;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return com.mercadopago.wallet.R.menu.empty;
    }

    @Override
    protected String getFlow() {
        return null;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * The sender id is read through MgmUtils for the application, and the callback wraps this
     * activity so presenter results reach it as an InviteView.
     */
    protected InvitePresenter buildPresenter() {
        String senderId = MgmUtils.getSenderId(getApplication());
        return new InvitePresenter(senderId, MgmPreferenceFactory.create(), new InviteCallback(this));
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Launch right away when the stored preferences already hold a link
        if (((InvitePresenter) getPresenter()).getPreferences() != null){
            if (((InvitePresenter) getPresenter()).getPreferences().getUrl() != null) {
                launchActivity();
                ((InvitePresenter) getPresenter()).onInviteReady();
            }
        } else {
            // Missing preferences are only reported, and the screen carries on to show progress.
            CrashTracker.trackException(new TrackableException("MGMSharedPreference not found - Method: onCreateActivity - Class: " + this.getClass().getSimpleName()));
        }
        // Reached on every path, including after launchActivity has already called finish.
        showProgress();

    }

    @Override
    protected void onStart() {
        super.onStart();
        ((InvitePresenter) getPresenter()).start();
    }

    @Override
    public void launchActivity() {
        if (((InvitePresenter) getPresenter()).getPreferences() != null) {
            String url = ((InvitePresenter) getPresenter()).getPreferences().getUrl();
            HashMap analytics = ((InvitePresenter) getPresenter()).getPreferences().getEventData();

            // A null or empty URL leaves the activity open; otherwise navigation is tracked before
            // the deep link opens and the activity finishes.
            if (StringUtils.isNotEmpty(url)) {
                trackNavigation(analytics);
                ContextUtils.openDeepLink(this, Uri.parse(url));
                this.finish();
            }
        } else {
            CrashTracker.trackException(new TrackableException("MGMSharedPreference not found - Method: launchActivity - Class: " + this.getClass().getSimpleName()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((InvitePresenter) getPresenter()).stop();
    }

    private void trackNavigation(HashMap analytics) {
        sendNavigationEvent(analytics);
        sendGaNavigation();
    }

    private void sendNavigationEvent(HashMap attributes) {
        TrackBuilder trackBuilder = Tracker.trackView("/mgm/navigation");
        // Event data is attached only when it is non-empty, and the view is sent either way.
        if (attributes != null && !attributes.isEmpty()) {
            trackBuilder.withData(attributes);
        }
        trackBuilder.send();
    }

    private void sendGaNavigation(){
        // The page path is the tracked view path upper-cased with a trailing slash, giving
        // /MGM/NAVIGATION/; site and user come from the current session.
        GATracker.trackPageView(AuthSession.getSiteId(), "",  "/mgm/navigation".toUpperCase()+"/",
                null, AuthSession.getUserId(), this);

    }

    /**
     * Returns this activity as the view that getMvpView hands to the MVP base.
     */
    public InviteView asInviteView() {
        return this;
    }
}
