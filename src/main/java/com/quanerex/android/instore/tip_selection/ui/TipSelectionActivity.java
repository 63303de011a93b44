/*
 * Shows the purchase amount and a horizontal row of tip options, and forwards user actions to a
 * TipSelectionPresenter. The presenter receives the store response from the launching intent, plus
 * session, tracking and deep-link helpers, and calls back through the view methods here to show
 * tips, loading and errors. When the presenter asks to pay, the activity launches the PX payment
 * flow. If that flow returns with request code 8293 and an accepted result, this screen passes the
 * result on and closes.
 */
package com.quanerex.android.instore.tip_selection.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.dialogs.DialogUtils;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.checkout.px.PXBehaviour;
import com.quanerex.android.instore.checkout.px.PXComponent;
import com.quanerex.android.instore.core.deeplink.DeepLinkProvider;
import com.quanerex.android.instore.core.di.InStoreDependencies;
import com.quanerex.android.instore.core.di.InStoreDependenciesProvider;
import com.quanerex.android.instore.core.configuration.ExternalConfiguration;
import com.quanerex.android.instore.core.ui.base.InStoreBaseActivity;
import com.quanerex.android.instore.core.utils.DisplayUtils;
import com.quanerex.android.instore.core.utils.StringUtils;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;
import com.quanerex.android.instore.session.SessionManager;
import com.quanerex.android.instore.tip_selection.dto.TipOption;
import com.quanerex.android.instore.tip_selection.ui.adapter.TipsAdapter;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.List;

public class TipSelectionActivity extends InStoreBaseActivity implements TipSelectionView,
        TipSelectionContract {

    /**
     * The spinner and its background view are always shown and hidden together by showLoading and
     * hideLoading.
     */
    private MeliSpinner spinner;
    private View spinnerBgView;
    private TipsAdapter tipsAdapter;
    /**
     * Read from the "store_response" intent extra and handed to the presenter in buildPresenter.
     */
    private StoreResponse storeResponse;

    @Override
    protected MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The field is set before super.onCreate so that it already holds the store response
        // whenever buildPresenter runs.
        storeResponse = (StoreResponse) getIntent().getSerializableExtra("store_response");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instore_select_tip);
        setupToolbar();
        View continueButton = findViewById(R.id.continueButton);
        spinner = (MeliSpinner) findViewById(R.id.spinner);
        spinnerBgView = findViewById(R.id.spinnerBgView);
        continueButton.setOnClickListener(this::onContinueClicked);

        // This runs after setContentView, because it looks up the recycler and the tip section
        // layout by id.
        setupTipsRecycler();
    }

    private void onContinueClicked(View view) {
        ((TipSelectionPresenter)getPresenter()).onContinueClicked();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any loading overlay left from a launched payment or deep link is cleared when the screen
        // comes back.
        hideLoading();
    }

    protected TipSelectionPresenter buildPresenter() {
        final InStoreDependencies dependencies = InStoreDependenciesProvider.from(this);
        return new TipSelectionPresenter(
                storeResponse,
                dependencies.getTrackingSink(),
                SessionManager.getInstance().getSessionInfo(),
                new TipOptionsProvider(),
                new DeepLinkProvider(getString(R.string.instore_scanner_deepLink)),
                new TipSelectionTracker());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment flow finished with a result that closes this screen too
        if(requestCode == 8293 &&
                (resultCode == Activity.RESULT_OK || resultCode == 666)) {
            // The result code and data go back to this activity's caller unchanged.
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void showAmount(Pair<String, String> amount) {
        TextView amountTextView = findViewById(R.id.purchaseAmountTextView);
        TextView decimalTextView = findViewById(R.id.purchaseAmountDecimalsTextView);
        amountTextView.setText(amount.first);
        // The decimals view is made visible only when the second part is non-empty. Otherwise it
        // keeps its current visibility and text.
        if(StringUtils.isNotEmpty(amount.second)) {
            decimalTextView.setVisibility(View.VISIBLE);
            decimalTextView.setText(amount.second);
        }
    }

    @Override
    public void setTips(List<TipOption> items) {
        tipsAdapter.setItems(items);
    }

    private void setupTipsRecycler() {
        // Tips scroll horizontally. Each item gets a fixed width so that four of them fill the
        // row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        int itemWidth = calculateTipItemWidth();
        RecyclerView tipsRecycler = findViewById(R.id.tipsRecyclerView);
        tipsRecycler.setLayoutManager(layoutManager);
        // The activity is passed as the adapter's listener, so tapping a tip reaches
        // onTipSelected.
        tipsAdapter = new TipsAdapter(itemWidth, this);
        tipsRecycler.setAdapter(tipsAdapter);
    }

    @Override
    public void onTipSelected(final TipOption type) {
        ((TipSelectionPresenter)getPresenter()).onTipSelected(type);
    }

    @Override
    public void updateTips(List<TipOption> items) {
        tipsAdapter.setItems(items);
    }

    @Override
    public void launchPayment(CheckoutData checkoutData,
                              TrackingInfo trackingInfo,
                              ExternalConfiguration externalConfiguration) {
        // The PX component comes from the behaviours added in onBehavioursCreated.
        getComponent(PXComponent.class).launchLazyPaymentFlow(checkoutData, trackingInfo, externalConfiguration);
    }

    @Override
    public void openDeepLink(String deepLink) {
        startActivity(new DeepLinkIntent(this, Uri.parse(deepLink)));
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
        spinnerBgView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        spinner.setVisibility(View.VISIBLE);
        spinnerBgView.setVisibility(View.VISIBLE);
    }


    @Override
    public void showTipError(Integer status) {
        // A null status is passed to DialogUtils.showError as is. Any non-null status shows the
        // cannot-add-tip message instead.
        if (status == null) {
            DialogUtils.showError(this, status);
        } else {
            DialogUtils.showError(this, getString(R.string.instore_tip_cannot_add_tip_error));
        }
    }

    private void retryScan() {
        ((TipSelectionPresenter)getPresenter()).retryScan();
    }

    @Override
    public void showScanAgainError(Integer status) {
        // The dialog's retry action calls retryScan on the presenter. Its message is replaced with
        // the scan-QR-again text.
        DialogUtils.showError(this, status, this::retryScan)
                .setMessage(getString(R.string.instore_tip_scan_qr_again_error));
    }

    @Override
    protected void onRetryRequested() {
        ((TipSelectionPresenter) getPresenter()).onRetryRequested();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the presenter is told afterwards.
        super.onBackPressed();
        ((TipSelectionPresenter) getPresenter()).onBackPressed();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onBehavioursCreated(final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // Adds the PX payment behaviour, plus an action bar with a back action, on top of the base
        // behaviours.
        behaviours.add(new PXBehaviour());
        behaviours.add(((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK))
                .build());
    }

    // Four tips share the screen width left after the section margins and the spacing between items
    private int calculateTipItemWidth() {
        float densityDpi = getResources().getDisplayMetrics().density;
        int screenWidthPx = getResources().getDisplayMetrics().widthPixels;
        int horizontalMarginsDp = getHorizontalMarginsDp(densityDpi);
        int centerSpaceDp = 16;
        // Three gaps of 16 dp separate four items.
        int hMarginsDp = horizontalMarginsDp + centerSpaceDp * 3;
        int availableWidthPx = screenWidthPx - DisplayUtils.dpToPx(densityDpi, hMarginsDp);
        // Integer division drops any remainder. For example, if 80 dp of margins come to 160 px at
        // density 2.0, a 1080 px screen leaves 920 px, or 230 px per tip.
        return availableWidthPx / 4;
    }

    private int getHorizontalMarginsDp(float densityDpi) {
        LinearLayout tipLayout = findViewById(R.id.tipSectionLinearLayout);
        // The cast requires the tip section to be laid out inside a ConstraintLayout.
        ConstraintLayout.LayoutParams tipLayoutLayoutParams =
                (ConstraintLayout.LayoutParams) tipLayout.getLayoutParams();
        // The pixel margins are turned back into dp by dividing by density, with each side rounded
        // separately. For example, 32 px at density 2.0 gives 16 dp.
        return Math.round(tipLayoutLayoutParams.leftMargin / densityDpi) +
                Math.round(tipLayoutLayoutParams.rightMargin / densityDpi);
    }

    @Override
    public MvpView getPresenterView() {
        return getView();
    }

    /**
     * The activity itself is the contract implementation that the presenter sees through
     * getPresenterView.
     */
    public TipSelectionContract getView() {
        return this;
    }
}
