/*
 * Opens promotions from settings with a plain MvpPointPresenter that carries no logic of its own.
 * Its only content is an InstallmentsFragment, which is put into frame_activity on every resume.
 * Back handling follows PromotionsActivity: a bank detail fragment, when present, takes the press
 * first. The screen is tracked under the SETTINGS category.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.mercadopago.payment.flow.fcu.AnimResources;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment;
import com.mercadopago.payment.flow.fcu.module.promotion.fragments.InstallmentsFragment;
import com.mercadopago.payment.flow.fcu.module.promotion.views.ContainerHost;
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper;

public class PromotionsSettingsActivity extends PointMvpAbstractActivity<PointMvpView, MvpPointPresenter<PointMvpView>> implements PointMvpView, ContainerHost {

    private static final String VIEW_DEALS_ACTION = "VIEW_DEALS";
    private static final String DEAL_CATEGORY = "DEALS";
    private static final String SETTINGS_CATEGORY = "SETTINGS";

    @Override
    public int getLayoutResourceId() {
        return LayoutRes.activity_full_fragment;
    }

    @Override
    public PointMvpView getMvpView() {
        return this;
    }

    @Override
    public MvpPointPresenter<PointMvpView> createPresenter() {
        return new MvpPointPresenter<>();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title and tracking run once per creation. The fragment swap is in onResume instead.
        setRetainInstance(false);
        setTitle(getString(FcuStringIds.payment_flow_fcu_core_promotions_title));
        trackEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from another screen installs a new
        // InstallmentsFragment and drops the earlier one's state.
        showPromotionsFragment();
    }

    @Override
    public void onBackPressed() {
        // The cast throws ClassCastException if the tagged fragment is not an MPPointFragment.
        MPPointFragment bankDetailFragment = (MPPointFragment) getSupportFragmentManager().findFragmentByTag("BANK_DETAIL_FRAGMENT_TAG");

        if (bankDetailFragment != null) {
            bankDetailFragment.onBackPressed();
        } else {
            super.onBackPressed();
            finish();
            overridePendingTransition(AnimResources.hold, AnimResources.core_slide_out_right);
        }
    }

    private void showPromotionsFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in frame_activity. The transaction is never added
        // to the back stack, so a back press does not pop it.
        fragmentTransaction.replace(FcuViewIds.frame_activity, new InstallmentsFragment(), null);
        fragmentTransaction.commit();
    }

    @Override
    public String getScreenName() {
        return DEAL_CATEGORY;
    }

    @Override
    public String getFlowCategory() {
        return "point_payment";
    }

    private void trackEvent() {
        TrackerHelper.INSTANCE.trackEvent(SETTINGS_CATEGORY, VIEW_DEALS_ACTION, this, null);
    }

    @Override
    public int getContainerId() {
        // This id must match the container that showPromotionsFragment replaces into.
        return FcuViewIds.frame_activity;
    }
}
