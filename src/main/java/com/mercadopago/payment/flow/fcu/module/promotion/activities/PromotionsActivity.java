/*
 * Hosts the promotions screen and puts one of two fragments into the shared fragment_container.
 * The presenter is built from the intent's accepted-cards-only flag and a GetPsjUseCase taken from
 * the ServiceLocator. The presenter then calls back through showPromotions or showAcceptedCards,
 * and each call pushes its fragment without animation. Retry asks the presenter for promotions
 * again, and the title depends on the presenter's isPromotionsAndAcceptedCards answer.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.activities;

import android.os.Bundle;

import com.mercadopago.payment.flow.fcu.AnimResources;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPsjUseCase;
import com.mercadopago.payment.flow.fcu.module.promotion.fragments.AcceptedCardsFragment;
import com.mercadopago.payment.flow.fcu.module.promotion.fragments.PromotionsFragment;
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.PromotionsPresenter;
import com.mercadopago.payment.flow.fcu.module.promotion.views.ContainerHost;
import com.mercadopago.payment.flow.fcu.module.promotion.views.PromotionsView;
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper;
import com.quanerex.android.security.security_preferences.LockSettings;

/**
 * dependencies:
 * * is_kiosk
 */
public class PromotionsActivity extends PointMvpAbstractActivity<PromotionsView, PromotionsPresenter> implements PromotionsView, ContainerHost {

    /**
     * Intent extra key read by showAcceptedCardsOnly. When the extra is absent the value is false,
     * so the presenter is created in its promotions mode.
     */
    public static final String SHOW_ACCEPTED_CARDS_ONLY = "SHOW_ACCEPTED_CARDS_ONLY";

    private static final String VIEW_DEALS_ACTION = "VIEW_DEALS";
    private static final String DEAL_CATEGORY = "DEALS";
    private static final String DRAWER_CATEGORY = "DRAWER";

    @Override
    public int getLayoutResourceId() {
        return LayoutRes.activity_promotions;
    }

    @Override
    public PromotionsView getMvpView() {
        return this;
    }

    @Override
    public PromotionsPresenter createPresenter() {
        // The ServiceLocator lookup passes null as its second argument.
        return new PromotionsPresenter(this.showAcceptedCardsOnly(), ServiceLocator.resolve(GetPsjUseCase.class, null));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBySite();
        trackEvent();
    }

    @Override
    public void onRetry() {
        // The presenter decides the result again and reports it through showPromotions or
        // showAcceptedCards.
        getPresenter().getPromotions();
    }

    @Override
    public void onStart() {
        // The flag is set again on every start, before the base class's onStart runs.
        LockSettings.INSTANCE.biometricEnabled = true;
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // The cast throws ClassCastException if a fragment with this tag is not an
        // MPPointFragment.
        MPPointFragment bankDetailFragment = (MPPointFragment) getSupportFragmentManager().findFragmentByTag("BANK_DETAIL_FRAGMENT_TAG");

        // While the bank detail fragment is present, it handles back and the activity stays open.
        // Otherwise the activity finishes with a slide-out-right transition.
        if (bankDetailFragment != null) {
            bankDetailFragment.onBackPressed();
        } else {
            super.onBackPressed();
            finish();
            overridePendingTransition(AnimResources.hold, AnimResources.core_slide_out_right);
        }
    }

    private void setTitleBySite() {
        // The presenter's answer picks the promotions title; otherwise the cards-tab title is
        // used.
        if (getPresenter().isPromotionsAndAcceptedCards()) {
            setTitle(getString(FcuStringIds.payment_flow_fcu_core_promotions_title));
        } else {
            setTitle(getString(FcuStringIds.payment_flow_fcu_core_cards_tab));
        }
    }

    @Override
    public void showPromotions(final Boolean showAllPromotions) {
        // The kiosk extra is read again on each call and defaults to false.
        final boolean kiosk = getIntent().getBooleanExtra("is_kiosk", false);
        // Unboxing here throws NullPointerException if the presenter passes a null Boolean.
        pushFragmentNoAnimation(PromotionsFragment.newInstance(showAllPromotions.booleanValue(), kiosk), FcuViewIds.fragment_container);
    }

    @Override
    public void showAcceptedCards() {
        pushFragmentNoAnimation(AcceptedCardsFragment.newInstance(), FcuViewIds.fragment_container);
    }

    @Override
    public String getScreenName() {
        return DEAL_CATEGORY;
    }

    @Override
    public String getFlowCategory() {
        return "point_payment";
    }

    @Override
    public boolean showAcceptedCardsOnly() {
        return getIntent().getBooleanExtra(SHOW_ACCEPTED_CARDS_ONLY, false);
    }

    @Override
    public int getContainerId() {
        return FcuViewIds.fragment_container;
    }

    public void trackEvent() {
        // The event is logged under the DRAWER category, while PromotionsSettingsActivity uses
        // SETTINGS for the same action.
        TrackerHelper.INSTANCE.trackEvent(DRAWER_CATEGORY, VIEW_DEALS_ACTION, this, null);
    }
}
