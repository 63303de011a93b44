/*
 * Promotions screen opened from settings, using a plain DefaultPresenter and acting as its own
 * MvpView2. Each onResume runs showSettingsFragment, which chooses DealsListFragment when
 * FlowPreferences holds deals data and DealsDefaultFragment when it returns null. The view event
 * is tracked once per onCreate under the "SETTINGS" category.
 */
package com.mercadopago.payment.flow.module.promotion.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.module.promotion.fragments.DealsDefaultFragment;
import com.mercadopago.payment.flow.module.promotion.fragments.DealsListFragment;
import com.mercadopago.sdk.tracking.Tracker2;

public class PromotionsSettingsActivity extends BaseActivity2 implements MvpView2 {

    /**
     * Static and never reassigned in this class, so every instance reports "DEALS", the same
     * screen name PromotionsActivity uses.
     */
    private static String screenName = "DEALS";

    @Override
    protected MvpBasePresenter createBasePresenter() {
        return createPresenter();
    }

    @Override
    public MvpBaseView getBaseView() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeEnabled(true);
        setTitle(getString(AppResources.StringIds.core_promotions_title));
        trackScreen();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Choosing the fragment in onResume rather than onCreate checks the stored deals data
        // again each time the screen comes back to the front.
        showSettingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_full_fragment;
    }

    protected DefaultPresenter<MvpView2> createPresenter() {
        return new DefaultPresenter<>();
    }

    private void trackScreen() {
        Tracker2.track("SETTINGS", "VIEW_DEALS");
    }

    private void showSettingsFragment() {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any non-null stored value selects the list fragment; only null falls back to the default
        // fragment.
        if (FlowPreferences.getDealsData(this) != null) {
            transaction.b(AppResources.Id.frame_activity, new DealsListFragment());
        } else {
            transaction.b(AppResources.Id.frame_activity, new DealsDefaultFragment());
        }
        transaction.c();
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public String getProductName() {
        return "point_payment";
    }

    public MvpView2 getView() {
        return this;
    }
}
