/*
 * Shows a horizontal list of tip options for an in-store purchase and wires up its presenter,
 * tracking and error display. onCreate reads the store response from the launching intent, builds
 * the views and sizes four tip items across the screen width. createPresenter builds the presenter
 * from that response, a cached interactor, the session repository, the scanner deep link, a
 * navigator and a tracker. Back presses and continue taps are tracked through the presenter's
 * tracker with the response's tracking info.
 */
package com.quanerex.android.instore.tipselection.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.instore.checkout.px.PXBehaviour;
import com.quanerex.android.instore.commons.view.ui.ComponentProvider;
import com.quanerex.android.instore.core.di.AppComponent;
import com.quanerex.android.instore.core.di.DiModule;
import com.quanerex.android.instore.core.di.ProviderSingleton;
import com.quanerex.android.instore.core.di.RemoteApiFactory;
import com.quanerex.android.instore.core.deeplink.UriDeeplink;
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity;
import com.quanerex.android.instore.core.utils.ErrorPresenter2;
import com.quanerex.android.instore.core.utils.ErrorUtils;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider;
import com.quanerex.android.instore.framework.melidata.core.ISTrackerAdapter;
import com.quanerex.android.instore.framework.melidata.tracks.TipTracks;
import com.quanerex.android.instore.reviews.error.ActionClickListener;
import com.quanerex.android.instore.session.SessionManagerUtil;
import com.quanerex.android.instore.session.repository.SessionRepository2;
import com.quanerex.android.instore.tipselection.interactor.TipSelectionInteractorImpl;
import com.quanerex.android.instore.tipselection.repository.api.TipSelectionApi;
import com.quanerex.android.instore.tipselection.ui.adapter.TipSelectionAdapter;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.StringResources;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

public class TipSelectionActivity extends BaseMvpActivity<TipSelectionView, TipSelectionPresenter> implements TipSelectionView, TipSelectionCallback {

    /**
     * Equals RESULT_CANCELED, the result Android reports when none is set.
     */
    public static final int DEFAULT_RESULT = Activity.RESULT_CANCELED;
    public ViewGroup tipsContainer;
    public AndesProgressIndicatorIndeterminate progressIndicator;
    public View spinnerBackground;
    public TipSelectionAdapter adapter;

    /**
     * Read from the launching intent's store_response extra and handed to the presenter.
     */
    public StoreResponse storeResponse;

    @Override
    public final MvpPresenter createPresenter() {
        // Builds a new presenter on each call but reuses one interactor stored on the app
        // component, which is cast to ProviderSingleton.
        AppComponent component = DiModule.get(this);
        StoreResponse response = storeResponse;
        ProviderSingleton provider = (ProviderSingleton) component;
        // The interactor and its remote API are created only on the first call; later calls share
        // the cached instance.
        if (provider.tipSelectionInteractor == null) {
            TipSelectionApi tipSelectionApi = (TipSelectionApi) RemoteApiFactory.create(TipSelectionApi.class);
            provider.tipSelectionInteractor = new TipSelectionInteractorImpl(tipSelectionApi);
        }
        final TipSelectionInteractorImpl tipSelectionInteractor = provider.tipSelectionInteractor;

        SessionRepository2 sessionRepository = SessionManagerUtil.getInstance().getSessionRepository();
        // Wraps the same scanner deep link string that the sniffer screen forwards to.
        UriDeeplink deeplink = new UriDeeplink(getString(StringResources.instore_scanner_deepLink));

        TipSelectionNavigator navigator = new TipSelectionNavigator();
        ISTrackerAdapter trackerAdapter = MelidataProvider.createTrackerAdapter();
        return new TipSelectionPresenter(response, tipSelectionInteractor, sessionRepository, deeplink, navigator, trackerAdapter);
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the field already holds the response if the base
        // class creates the presenter there.
        storeResponse = (StoreResponse) getIntent().getSerializableExtra("store_response");

        super.onCreate(savedInstanceState);
        setContentView(ResourceLayouts.instore_select_tip);
        initViews();
        tipsContainer = findViewById(ResourceIds.instore_tips_container);
        final AndesButton continueBtn = findViewById(ResourceIds.ins_select_tip_continue);
        progressIndicator = findViewById(ResourceIds.spinner);
        spinnerBackground = findViewById(ResourceIds.spinnerBgView);
        continueBtn.setOnClickListener(new ActionClickListener(this, 3));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        float density = getResources().getDisplayMetrics().density;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        LinearLayout linearLayout = findViewById(ResourceIds.tipSectionLinearLayout);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) linearLayout.getLayoutParams();
        // Margins arrive in pixels and are turned into rounded dp here, then scaled back to pixels
        // below.
        int paddingLeft = Math.round(layoutParams.leftMargin / density);
        int paddingRight = Math.round(layoutParams.rightMargin / density);
        // Four items share the screen width left after the section margins and 48dp
        int itemWidth = (screenWidth - Math.round((paddingLeft + paddingRight + 48) * density)) / 4;
        RecyclerView tipsRecyclerView = findViewById(ResourceIds.tipsRecyclerView);
        tipsRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TipSelectionAdapter(itemWidth, this);
        tipsRecyclerView.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The spinner and its backdrop are hidden on every resume, including a return from a
        // launched screen.
        progressIndicator.setVisibility(View.GONE);
        spinnerBackground.setVisibility(View.GONE);
    }

    @Override
    public final void onBackPressed() {
        // The superclass handles the back press first. The back event is then tracked with the
        // tracking info of the store response held by the presenter.
        super.onBackPressed();
        TipSelectionPresenter presenter = getPresenter();
        TipTracks.BackTrack backTrack = new TipTracks.BackTrack(presenter.storeResponse.trackingInfo);
        ((ISTrackerAdapter) presenter.tracker).track(backTrack, null);
    }

    @Override
    public final void trackContinue() {
        TipSelectionPresenter presenter = getPresenter();
        // Same tracking path as the back press, but with a continue event.
        TipTracks.ContinueTrack continueTrack = new TipTracks.ContinueTrack(presenter.storeResponse.trackingInfo);
        ((ISTrackerAdapter) presenter.tracker).track(continueTrack, null);
    }

    @Override
    public final void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        behaviours.addBehaviour(new PXBehaviour());
    }

    public final void showError(RequestException throwable) {

        // A null error, or one whose cause is recoverable, gets a plain snackbar. Otherwise the
        // snackbar carries the scan-QR-again message and a component provider built from this
        // activity.
        if (throwable == null ? true : ErrorUtils.isRecoverableError(throwable.getCause())) {

            ErrorPresenter2.showErrorSnackBar(tipsContainer, null, "TipSelectionActivity", null, null, throwable, null);
        } else {
            ErrorPresenter2.showErrorSnackBar(tipsContainer, null, "TipSelectionActivity", getString(StringResources.instore_tip_scan_qr_again_error), null, throwable, new ComponentProvider(this, 19));
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the checkout result on to the caller
        if (requestCode == 8293 && (resultCode == Activity.RESULT_OK || resultCode == 666)) {
            // Only request 8293 ending with RESULT_OK or 666 is relayed and closes this screen.
            // Any other result, such as a cancel, leaves the tip list open.
            setResult(resultCode, data);
            finish();
        }
    }
}
