/*
 * Turns an incoming link into discount-request parameters, asks RouterPresenter for the discount
 * after creation completes, and forwards the user to the deep link returned with the result.
 * onCreate fills the parameter fields and onPostCreate starts the fetch. The presenter answers
 * through the RouterView callbacks: showDiscount tracks the status, launches the result link and
 * finishes, while showError shows either an inline error with retry or a full-screen error. Retry
 * reuses the fields captured in onCreate, so those fields are the single source of every request
 * this screen makes.
 */
package com.quanerex.android.payersgrowth.shakeit.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.ViewGroup;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.MobileDeviceProfileSession;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.errors.DialogUtils;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.payersgrowth.R;
import com.quanerex.android.payersgrowth.core.activities.PayersGrowthBaseActivity;
import com.quanerex.android.payersgrowth.core.utils.PathUtils;
import com.quanerex.android.payersgrowth.core.utils.ScreenUtils;
import com.quanerex.android.payersgrowth.shakeit.dto.DiscountResponse;
import com.quanerex.android.payersgrowth.shakeit.presenters.RouterPresenter;
import com.quanerex.android.payersgrowth.shakeit.utils.ShakeItUtils;
import com.quanerex.android.payersgrowth.shakeit.views.RouterView;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

/**
 * Activity that requests the discount for the received deep link
 * and then redirects to the deep link of the result.
 */
public class ShakeItRouterActivity extends PayersGrowthBaseActivity implements RouterView {

    /**
     * Request parameters read from the link in onCreate; any the link does not carry stay null and
     * are passed to the presenter as null.
     */
    String boosterId;
    String actionId;
    String origin;
    String paymentId;
    String campaignId;
    Intent intent;
    Uri data;

    @Override
    protected MvpPresenter createMvpPresenter() {
        return createPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payergrowth_qr_promo_router_activity);

        intent = getIntent();
        data = intent.getData();
        if (intent != null && data != null) {
            // Links with either of these two schemes carry every parameter as a query parameter;
            // any other scheme falls to the path form, where only the booster id is available.
            if ("meli".equalsIgnoreCase(data.getScheme()) ||
                    "mercadopago".equalsIgnoreCase(data.getScheme())) {
                boosterId = data.getQueryParameter("booster_id");
                actionId = data.getQueryParameter("action_id");
                origin = data.getQueryParameter("origin");
                paymentId = data.getQueryParameter("payment_id");
                campaignId = data.getQueryParameter("campaign_id");
            } else if (data.getPath() != null && data.getPathSegments().size() > 1) {
                boosterId = data.getPathSegments().get(1);
                origin = "mgm";
            }
        }
        setupActionBar();
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.d();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate, so the parameter fields are already filled when the request is
        // built; the platform string and app version go along with the device id.
        super.onPostCreate(savedInstanceState);

        ((RouterPresenter) getPresenter()).fetchDiscount(
                actionId, origin, boosterId, MobileDeviceProfileSession.SecureRandomId.getValue(this),
                paymentId, campaignId, "android", ShakeItUtils.getAppVersion(getApplication())
        );
    }

    protected RouterPresenter createPresenter() {
        return new RouterPresenter();
    }

    @Override
    public void showDiscount(final DiscountResponse discountResponse) {
        Tracker.track()
                .setPath(PathUtils.buildPath("/payers_growth/shake_it/route/"))
                .withData("status", discountResponse.status)
                .send();
        // The page name appends the upper-cased status, e.g. status "won" yields
        // SHAKE_IT/ROUTER/WON.
        GATracker.trackPage(AuthSession.getSiteId(), "SHAKE_IT/ROUTER/" + discountResponse.status.toUpperCase(), "PAYERS_GROWTH", null, AuthSession.getUserId(), this);
        String deeplink = ShakeItUtils.formatDeepLink(discountResponse.deepLink);
        // The result link carries the status, the additional info and its nested info when
        // present, and the is_from_router flag marking this launch as coming from the router.
        DeepLinkIntent intent = new DeepLinkIntent(this, Uri.parse(deeplink));
        intent.putExtra("status", discountResponse.status);
        if (discountResponse.additionalInfo != null) {
            intent.putExtra("additional_info", discountResponse.additionalInfo);
            if (discountResponse.additionalInfo.additionalInfo != null) { // valida que haya información adicional
                intent.putExtra("next_additional_info", discountResponse.additionalInfo.additionalInfo);
            }
        }
        intent.putExtra("is_from_router", true);

        startActivity(intent);
        // Finishing right after the launch keeps the router off the back stack, so Back from the
        // result screen does not land here.
        finish();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showError(Integer callStatus) {
        hideProgress();
        setActionBarStyle(ActionBarComponent.Action.NAVIGATION, R.color.ui_base_dark_color);
        ScreenUtils.setupStatusBar(this, true);
        // When the layout has the regular container, the error is drawn inside it with a retry
        // that repeats the same fetch from the stored fields; otherwise a full-screen error is
        // shown with no retry.
        if (findViewById(R.id.regular_layout) != null) {
            DialogUtils.ErrorRetryListener errorRetryListener = new DialogUtils.ErrorRetryListener() {
                @Override
                public void onRetry() {
                    ((RouterPresenter) getPresenter()).fetchDiscount(actionId, origin, boosterId, MobileDeviceProfileSession.SecureRandomId.getValue(ShakeItRouterActivity.this), paymentId, campaignId, "android", ShakeItUtils.getAppVersion(getApplication()));
                }
            };
            DialogUtils.showErrorInView(callStatus, (ViewGroup) findViewById(R.id.regular_layout), errorRetryListener);
        } else {
            DialogUtils.showFullScreenError(this, callStatus);
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public String getScreenPath() {
        return "/payers_growth/shake_it/router";
    }

    public RouterView getView() {
        return this;
    }
}
