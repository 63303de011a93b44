/*
 * Opens the bill-payment flow with either a one-time help screen or a zero-balance notice,
 * whichever FtuPresenter chooses by calling showFtu or showNoMoney. The help is shown once per
 * user: the user id is stored under the "MLM_FTU" preference, and a later showFtu for the same
 * user goes straight to categories. Both screens are tracked with the flow name in lower case.
 * onRetry asks the presenter to load entities again.
 */
package com.mercadopago.paybills.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.EntitiesSearch;
import com.mercadopago.paybills.dto.Entity;
import com.mercadopago.paybills.presenters.FtuPresenter;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.paybills.views.FtuView;
import com.mercadopago.sdk.utils.PreferenceHelper;

import java.util.ArrayList;

public class FTUActivity extends BillPaymentBaseActivity implements FtuView {

    private View zeroBalanceLayout;
    private View ftuContainer;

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
        // When opened from the drawer, the drawer configuration is invalidated with GONE.
        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(View.GONE);
        }
        zeroBalanceLayout = findViewById(R.id.zero_balance_layout);
        ftuContainer = findViewById(R.id.ftu_container);
    }

    protected FtuPresenter buildPresenter() {
        return new FtuPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_ftu_activity;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    /**
     * No screen name is given; the help and no-money screens are tracked by their own trackScreen
     * calls.
     */
    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected String getFlow() {
        return "BILL_PAYMENTS";
    }

    @Override
    public void showFtu(EntitiesSearch.Details details, final ArrayList<Entity> entities) {
        super.showRegularLayout();
        // If the stored user matches the current one, ignoring case, the user goes to categories
        // and this screen closes without showing help.
        if (AuthSession.getUserId().equalsIgnoreCase(PreferenceHelper.getString(this, "MLM_FTU"))) {
            startActivity(CategoriesActivity.createIntent(this));
            finish();
        } else {
            //Remember the user so the ftu is shown only once
            PreferenceHelper.putString(this, "MLM_FTU", AuthSession.getUserId());
            //Shows ftu
            ((TextView) findViewById(R.id.help_message)).setText(details.getFtuMessage());
            ((TextView) findViewById(R.id.help_description)).setText(details.getFtuDescription());
            ftuContainer.setVisibility(View.VISIBLE);
            zeroBalanceLayout.setVisibility(View.GONE);
            ScreenTracker.trackScreen(getApplicationContext(), "HELP", getTracking().getFlow(),
                new ScreenTracker.TrackingBuilder()
                    .put("flow", getTracking().getFlow()
                        .toLowerCase()).build());
            findViewById(R.id.button_entities).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Site "MLM" continues to categories. Other sites open the entity list built
                    // from the entities given to showFtu, which is why that parameter is final.
                    if ("MLM".equals(getSiteId())) {
                        startActivity(CategoriesActivity.createIntent(FTUActivity.this));
                        finish();
                    } else {
                        startActivity(EntitiesActivity.newIntentWithEntities(FTUActivity.this, entities));
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void showNoMoney() {
        super.showRegularLayout();
        // Shows the zero-balance layout in place of the help; accept only navigates home.
        zeroBalanceLayout.setVisibility(View.VISIBLE);
        ftuContainer.setVisibility(View.GONE);
        ScreenTracker.trackScreen(getApplicationContext(), "NO_MONEY", getTracking().getFlow(),
            new ScreenTracker.TrackingBuilder()
                .put("flow", getTracking().getFlow()
                    .toLowerCase()).build());
        findViewById(R.id.button_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
            }
        });
    }

    @Override
    public void onRetry() {
        ((FtuPresenter) getPresenter()).loadEntities();
    }

    public FtuView asView() {
        return this;
    }
}
