/*
 * Settings screen listing pricing configurations. onCreate shows a skeleton placeholder and
 * onStart asks the FeesPresenter to load fees; the presenter then drives the view through
 * showLoading, clearFees, showFees and onLoadFailed. Each configuration becomes a DebitCostView
 * whose taps reach openPricingInfo, which opens a detail screen for a result; a result carrying
 * payment_data replaces the fees through the presenter and stops later reloads on start.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.quanerex.android.collaborators.CollaboratorsPermissions;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.design.widgets.skeleton.SkeletonLoader;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.module.settings.fees.data.ReleaseOptionsDataSource;
import com.mercadopago.payment.flow.module.settings.fees.presenter.FeesPresenter;
import com.mercadopago.payment.flow.module.settings.fees.view.DebitCostView;
import com.mercadopago.payment.flow.module.settings.fees.view.FeesView;
import com.mercadopago.payment.flow.mvp.BaseMvpActivity;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.PaymentMethodPricingConfiguration;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.PricingConfiguration;
import com.mercadopago.sdk.tracking.Tracker2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FeesActivity extends BaseMvpActivity implements FeesView, DebitCostView.Listener {

    /**
     * Starts true and is set false only in onActivityResult; nothing here sets it back, so after
     * one such result this instance never reloads in onStart.
     */
    private boolean shouldLoadFees = true;
    private SkeletonLoader skeletonLoader;
    private LinearLayout ratesContainer;

    @Override
    protected MvpBasePresenter getUiDelegate() {
        return createPresenter();
    }

    @Override
    public MvpBaseView getUiView() {
        return getSelf();
    }

    @Override
    public boolean canAccessSettings() {
        // Access requires the settings_rates collaborator permission.
        String[] permissions = {"settings_rates"};
        return CollaboratorsPermissions.hasAccess(permissions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDisplayHomeAsUp(true);

        initViews();

        showSkeleton();

        setTitle(getString(AppResources.StringIds.core_settings_release_days_title));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again whenever the screen becomes visible, including on return from the
        // pricing detail screen; this flag is what keeps that return from triggering another
        // fetch.
        if (shouldLoadFees) {
            ((FeesPresenter) getPresenter()).loadFees();
        }
    }

    private void showSkeleton() {
        // Kept in a field so showFees and onLoadFailed hide and show the same loader that onCreate
        // set up.
        skeletonLoader = new SkeletonLoader(this, findViewById(AppResources.Id.skeleton));
        skeletonLoader.setup(AppResources.Layout2.row_skeleton_fees, 2, 360);
        skeletonLoader.show();
    }

    protected FeesPresenter createPresenter() {
        return new FeesPresenter(new ReleaseOptionsDataSource(getApplicationContext()));
    }

    @Override
    protected int getLayout() {
        return AppResources.Layout2.activity_settings_release_days;
    }

    private void initViews() {
        ratesContainer = (LinearLayout) findViewById(AppResources.Id.activity_release_days_list);
    }

    @Override
    public void showFees(ArrayList<PricingConfiguration> pricingConfigurations) {
        // Rows are appended to whatever the container already holds; clearFees is what empties it,
        // so showFees alone never removes old rows.
        skeletonLoader.hide();

        for (PricingConfiguration pricingConfiguration : pricingConfigurations) {
            DebitCostView view = new DebitCostView(this);
            // Binding with this as listener sends each row's taps to openPricingInfo.
            view.bind(pricingConfiguration, this);
            ratesContainer.addView(view);
        }
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public void clearFees() {
        ratesContainer.removeAllViews();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void onLoadFailed() {
        // On failure the progress is hidden, the skeleton shown again and loading restarted at
        // once; this class puts no limit on the number of retries.
        hideProgress();
        skeletonLoader.show();
        ((FeesPresenter) getPresenter()).loadFees();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the startActivityForResult call in openPricingInfo; a result
        // without payment_data leaves both the flag and the fees untouched.
        if (requestCode == 0 && data != null && data.hasExtra("payment_data")) {
            shouldLoadFees = false;

            if ((ArrayList) data.getParcelableArrayListExtra("payment_data") != null) {
                ((FeesPresenter) getPresenter()).setFees(data.getParcelableArrayListExtra("payment_data"));
            }
        }
    }

    @Override
    public void openPricingInfo(PaymentMethodPricingConfiguration paymentMethodPricingConfiguration, String title, String id) {
        // The tracked value is the id upper-cased, e.g. debit is sent as DEBIT.
        Tracker2.track("PRICING_TYPE", id.toUpperCase());

        Intent intent = FlowNavigator.getInstance().createIntent(getApplicationContext(), 102);
        intent.putExtra("NAMED_OPTIONS", paymentMethodPricingConfiguration.getNamedOptions());
        intent.putExtra("VIEW_TEXTS", paymentMethodPricingConfiguration.getViewTexts());
        intent.putExtra("TITLE", title);
        intent.putExtra("FAQ_URL", paymentMethodPricingConfiguration.getFaqUrl());
        intent.putExtra("FAQ_TEXT", paymentMethodPricingConfiguration.getViewTexts().getFaqText());
        intent.putExtra("ID", id);

        // Started with request code 0, which onActivityResult checks before reading the returned
        // payment_data.
        startActivityForResult(intent, 0);
    }

    @Override
    public Map<String, Object> getTrackingProperties() {
        // Tracking adds only the flow name, which is settings for this screen.
        Map<String, Object> props = new HashMap<>();
        props.put("flow", getFlowName());
        return props;
    }

    @Override
    public String getTrackingScreenName() {
        return "POINT/SETTINGS/PRICING";
    }

    @Override
    public String getFlowName() {
        return "settings";
    }

    public FeesView getSelf() {
        return this;
    }
}
