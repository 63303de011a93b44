/*
 * Blocks the user when the app version is outdated, offering an update button and, when allowed,
 * an update-later button. The static createIntent overloads fill in defaults and pack the optional
 * next intent, a copied PaymentFlowState and two flags into the extras. onCreate reads those
 * extras, shows the later button only when the response extra is true, titles the screen from the
 * stored flow type and tracks a view event. Update calls the presenter's openStore. Later either
 * starts the saved next intent, tagged as will-update-later, or returns RESULT_OK to the caller.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.ContentHost;
import com.quanerex.android.uicomponents.mvp.ContentView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.mvp.BaseActivity3;
import com.mercadopago.payment.flow.mvp.view.VersionBlacklistView;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.module.versionblacklist.presenter.VersionBlacklistPresenter;
import com.mercadopago.sdk.tracking.analytics.TrackingManager;

import java.util.HashMap;
import java.util.Map;

public class VersionBlacklistActivity extends BaseActivity3 implements VersionBlacklistView {

    private MeliButton updateButton;
    private MeliButton updateLaterButton;

    @Override
    protected ContentView getContentView() {
        return createVersionBlacklistModule();
    }

    @Override
    public ContentHost getContentHost() {
        // The activity itself serves as the content host through getBlacklistView.
        return getBlacklistView();
    }

    /**
     * Defaults to no update-later button, no next intent, and not tagged as will-update-later.
     */
    public static Intent createIntent(Context context) {
        return createIntent(context, false);
    }

    public static Intent createIntent(Context context, boolean enableUpdateLater) {
        return createIntent(context, enableUpdateLater, null);
    }

    public static Intent createIntent(Context context, boolean enableUpdateLater, Intent nextIntent) {
        return createIntent(context, enableUpdateLater, nextIntent, false);
    }

    public static Intent createIntent(Context context, boolean enableUpdateLater, Intent nextIntent, boolean withoutUpdateSuggested) {
        Intent i = new Intent(context, VersionBlacklistActivity.class);
        if (nextIntent != null) {
            i.putExtra("version_blacklist_next_intent_extra", nextIntent);
            // The flow state is copied to the top level so this activity carries it and can hand
            // it on later.
            if (nextIntent.hasExtra("PaymentFlowState"))
                i.putExtra("PaymentFlowState", (Parcelable) nextIntent.getParcelableExtra("PaymentFlowState"));
        }
        // The extra named "response" holds whether the update-later button is offered.
        i.putExtra("version_blacklist_response_extra", enableUpdateLater);
        // withoutUpdateSuggested is stored under the will-update-later key; onCreate here does not
        // read it.
        i.putExtra("version_blacklist_will_update_later_extra", withoutUpdateSuggested);
        return i;
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read once here and captured by the listeners below.
        final boolean enableUpdateLater = getIntent().getBooleanExtra("version_blacklist_response_extra", false);
        final boolean hasNextIntent = getIntent().hasExtra("version_blacklist_next_intent_extra");
        bindViews();
        setTitleForFlow();
        // The update button is always wired; the later button is shown and wired only when
        // enableUpdateLater is true.
        updateButton.setOnClickListener(this::onUpdateClicked);
        if (enableUpdateLater) {
            updateLaterButton.setVisibility(View.VISIBLE);
            updateLaterButton.setOnClickListener(v -> proceedAfterBlacklist(hasNextIntent, v));
        } else {
            updateLaterButton.setVisibility(View.GONE);
        }
        TrackingManager.track("pos_seller/version_blacklist", "", getTrackingProperties());
    }

    private void onUpdateClicked(View v) {
        // The cast relies on the presenter coming from createVersionBlacklistModule; a subclass
        // returning another type would break it.
        final VersionBlacklistPresenter presenter = (VersionBlacklistPresenter) getPresenter();
        presenter.openStore((Context) this);
    }

    private void proceedAfterBlacklist(boolean hasNextIntent, View v) {
        if (hasNextIntent) {
            final Intent nextIntent = getIntent().getParcelableExtra("version_blacklist_next_intent_extra");
            // The flow state on this intent overrides any one already inside the next intent.
            if (getIntent().hasExtra("PaymentFlowState"))
                nextIntent.putExtra("PaymentFlowState", (Parcelable) getIntent().getParcelableExtra("PaymentFlowState"));
            // Tags the next intent as will-update-later before starting it; this screen then
            // finishes so back skips it.
            nextIntent.putExtra("version_blacklist_will_update_later_extra", true);
            startActivity(nextIntent);
            finish();
        } else {
            // Without a next intent the caller receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }

    private void bindViews() {
        updateButton = (MeliButton) findViewById(AppResources.Id.activity_version_blacklist_button_update);
        updateLaterButton = (MeliButton) findViewById(AppResources.Id.activity_version_blacklist_button_update_later);
    }

    private void setTitleForFlow() {
        String flow = FlowPreferences.getFlowType(this);
        // Maps the stored flow type to a title; any other value falls back to the generic pay
        // title.
        switch (flow) {
            case "point":
                setTitle(AppResources.StringIds.core_sell_point);
                break;
            case "qr":
                setTitle(AppResources.StringIds.core_sell_qr);
                break;
            case "share_social":
                setTitle(AppResources.StringIds.core_share_social);
                break;
            case "cash":
                setTitle(AppResources.StringIds.core_register_cash);
                break;
            default:
                setTitle(AppResources.StringIds.core_pay);
                break;
        }
    }

    protected VersionBlacklistPresenter createVersionBlacklistModule() {
        return new VersionBlacklistPresenter();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_version_blacklist;
    }

    public VersionBlacklistView getBlacklistView() {
        return this;
    }

    protected Map<String, String> getTrackingProperties() {
        Map<String, String> properties = new HashMap<>();
        properties.put("payment_channel", FlowPreferences.getFlowType(this));
        // Uses the same default of false as onCreate, so the tracked value matches whether the
        // later button is shown.
        properties.put("update_later", String.valueOf(getIntent().getBooleanExtra("version_blacklist_response_extra", false)));
        // Device properties are added last and override any key with the same name set above.
        properties.putAll(FlowPreferences.getDeviceInfo(this).getProperties(this));
        return properties;
    }
}
