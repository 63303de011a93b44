/*
 * Entry point of the transport flow: it resets the shared TransportManager, then lets
 * FtuTransportPresenter decide which screen follows. checkFirstUse logs the first-use view, then
 * either reveals the first-use widget or jumps straight to the company list when TransportManager
 * reports that the first-use screen was already seen. onCardsLoaded stores the loaded cards and
 * opens recent recharges, and onCardSelected stores one card and opens the first recharge. Every
 * screen change here finishes this activity.
 */
package com.mercadopago.paybills.transport.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.paybills.transport.dto.Card;
import com.mercadopago.paybills.transport.dto.CardResponse;
import com.mercadopago.paybills.transport.manager.TransportManager;
import com.mercadopago.paybills.transport.presenters.FtuTransportPresenter;
import com.mercadopago.paybills.transport.utils.CompanyNames;
import com.mercadopago.paybills.transport.views.FtuTransportViewContract;
import com.mercadopago.paybills.transport.widgets.FtuTransportView;

public class FTUTransportActivity extends TransportBaseActivity implements FtuTransportViewContract,
        FtuTransportView.BeginRechargeListener {

    private FtuTransportView ftuView;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Hides the drawer and resets the shared session before anything is shown, so this flow
        // starts from a reset TransportManager.
        invalidateDrawerConfiguration(View.GONE);
        TransportManager.reset();
        ftuView = (FtuTransportView) findViewById(R.id.pldevice_ftu);
        registerBeginRechargeListener();
        // The title stays empty until checkFirstUse decides to show the first-use content.
        setTitle("");
    }

    protected FtuTransportPresenter buildPresenter() {
        return new FtuTransportPresenter();
    }

    private void registerBeginRechargeListener() {
        ftuView.setBeginRechargeListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_ftu;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void onBeginRecharge() {
        startActivity(CompanyActivity.newIntent(this));
        finish();
    }

    @Override
    public void checkFirstUse() {
        final Activity ctx = FTUTransportActivity.this;
        ScreenTracker.trackView(getApplicationContext(), "FIRST_USE", getTracking().getFlow(),
                new ScreenTracker.TrackingBuilder()
                        .add("flow", getTracking().getFlow().toLowerCase()).build());
        // hasSeenFtu receives the activity as its context. When it returns false, the first-use
        // widget is made visible; otherwise the user is sent on to company selection.
        if (!TransportManager.getInstance().hasSeenFtu(ctx)) {
            setTitle(R.string.transport_title_activity);
            showRegularLayout();
            ftuView.setVisibility(View.VISIBLE);
        } else {
            startActivity(CompanyActivity.newIntent(this));
            finish();
        }
    }

    @Override
    public void onCardSelected(final Card card) {
        TransportManager.getInstance().setSelectedCard(card);
        ScreenTracker.trackEvent("SELECTED_CARD", getTracking().getFlow(), null, FTUTransportActivity.this,
                new ScreenTracker.TrackingBuilder().add("flow", getTracking().getFlow().toLowerCase())
                        .add("company", CompanyNames.getName(card.getCompany())).build());
        startActivity(FirstRechargeActivity.createIntent(this));
        // Zero animations make the switch to the next screen instant; onCardsLoaded does the same.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onRetry() {
        // The cast below holds because createPresenter returns the FtuTransportPresenter from
        // buildPresenter.
        super.onRetry();
        ((FtuTransportPresenter) getPresenter()).load();
    }

    @Override
    public void onCardsLoaded(final CardResponse cardResponse) {
        TransportManager.getInstance().setCards(cardResponse.cards);
        startActivity(RecentRechargeActivity.newIntent(this));
        overridePendingTransition(0, 0);
        finish();
    }

    public FtuTransportViewContract asView() {
        return this;
    }

    @Override
    public String getFlow() {
        return "TRANSPORT";
    }
}
