/*
 * First-time-use screen for SUBE recharges. The begin button shows a warning dialog, and
 * confirming it asks the presenter to load recharges for the site. The presenter answers through
 * showFirstTimeView, showRechargeDetail, showRecentRecharges or onPaymentStatus. The detail and
 * recents screens replace this one: it finishes and the transition animation is suppressed. The
 * nearby-terminals button opens the terminals screen and tracks the event.
 */
package com.mercadopago.paybills.sube.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.sube.dto.SubeRecharge;
import com.mercadopago.paybills.sube.presenters.SubeFTUPresenter;
import com.mercadopago.paybills.sube.views.SubeFTUView;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.ArrayList;

public class SubeFTUActivity extends SubeBaseActivity implements SubeFTUView {

    private UtilityPaymentResponse paymentResponse;
    private View ftuView;

    public SubeFTUView asView() {
        return this;
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        // The drawer configuration is changed only when the screen was opened from the drawer.
        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(8);
        }

        // The title stays blank until showFirstTimeView sets it.
        setTitle("");
        ftuView = findViewById(R.id.sube_ftu);
        setRetainInstance(true);
        setupButtons();
    }

    private void setupButtons() {
        findViewById(R.id.button_sube_begin_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recharges load only when the user taps the dialog's positive button; dismissing
                // the dialog any other way loads nothing.
                new AlertDialog.Builder(SubeFTUActivity.this).setMessage(getString(
                        R.string.sube_flow_warning_message))
                        .setPositiveButton(getString(R.string.sube_understood_text).toUpperCase(),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ((SubeFTUPresenter) getPresenter()).loadRecharges(getSiteId());
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_info).show();
            }
        });
        findViewById(R.id.button_nearby_terminals).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenTracker.trackEvent("SHOW_TERMINALS_FTU", getTracking().getFlow(), null, SubeFTUActivity.this, new ScreenTracker.TrackingBuilder()
                        .put("flow", getTracking().getFlow().toLowerCase())
                        .build());
                Intent intent = new Intent(SubeFTUActivity.this, SubeRechargeTerminalsActivity.class);
                startActivity(IntentUtils.prepareIntent(SubeFTUActivity.this, intent));
            }
        });
    }

    protected SubeFTUPresenter buildPresenter() {
        return new SubeFTUPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sube_ftu;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public String getFlow() {
        return "RECHARGE_SUBE";
    }

    @Override
    public void showFirstTimeView() {
        setTitle(R.string.title_activity_sube);
        ScreenTracker.trackView(getApplicationContext(), "FIRST_TIME_USE", getTracking().getFlow(), new ScreenTracker.TrackingBuilder()
                .put("flow", getTracking().getFlow().toLowerCase())
                .build());
        // The FTU content is made visible only when the presenter decides this is a first-time
        // user.
        ftuView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        ((SubeFTUPresenter) getPresenter()).cancelRequests();
        super.onBackPressed();
    }

    @Override
    public void showRechargeDetail(SubeRecharge selectedRecharge) {
        Intent intent = IntentUtils.prepareIntent(this, SubeWithRechargeActivity.newIntent(this, selectedRecharge));
        // FROM_DRAWER is forwarded so the next screen knows its origin. finish() keeps back
        // navigation from returning here, and overridePendingTransition(0, 0) removes the switch
        // animation.
        if (isOpenFromDrawer()) {
            intent.putExtra("FROM_DRAWER", true);
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void showRecentRecharges(ArrayList<SubeRecharge> recharges) {
        Intent intent = IntentUtils.prepareIntent(this, SubeRecentsActivity.newIntent(getApplicationContext(), recharges));
        if (isOpenFromDrawer()) {
            intent.putExtra("FROM_DRAWER", true);
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    public void handleResponse(UtilityPaymentResponse utilityPaymentResponse) {
        processPaymentResponse(utilityPaymentResponse);
    }

    @Override
    public void onRetry() {
        ((SubeFTUPresenter) getPresenter()).retry();
    }

    @Override
    public void onPaymentStatus(UtilityPaymentResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
        // A payment waiting for confirmation goes to the base class's processPaymentResponse.
        // Otherwise the add-info flow starts with FIRST_RECHARGE set, which pre-fills the card
        // name there. This screen is not finished in that case.
        if (paymentResponse.isWaitingForConfirmation()) {
            handleResponse(paymentResponse);
        } else {
            Intent intent = IntentUtils.prepareIntent(this, SubeAddInfoActivity.createIntent(getApplicationContext(), paymentResponse));
            intent.putExtra("FIRST_RECHARGE", true);
            startActivity(intent);
        }
    }
}
