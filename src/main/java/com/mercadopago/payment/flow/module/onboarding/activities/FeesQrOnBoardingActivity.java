/*
 * Shows the QR fee options during first-time onboarding and then moves on. The caller supplies a
 * list of PricingConfiguration objects as a serializable extra under pricingConfigurationsKey.
 * Only entries with id "qr" are rendered, through a FeesAdapter. For site "MLB" the title and
 * subtitle are swapped for other strings and the footer is hidden. Continue tracks the event and
 * opens navigator destination 106, passing this activity's incoming intent to the navigator and
 * attaching the PaymentFlowState. The presenter is a plain DefaultPresenter.
 */
package com.mercadopago.payment.flow.module.onboarding.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity3;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.PricingConfiguration;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.module.pricing.view.adapter.FeesAdapter;
import com.mercadopago.sdk.tracking.Tracker2;

import java.util.ArrayList;

public class FeesQrOnBoardingActivity extends BaseActivity3
        implements MvpView2 {

    /**
     * Public key that callers use to put the configuration list into the starting intent.
     */
    public static String pricingConfigurationsKey = "pricing_configurations";

    private RecyclerView feesRecycler;
    private MeliButton continueButton;
    private TextView titleText;
    private TextView subtitleText;
    private TextView footerText;

    public MvpView2 getView() {
        return this;
    }

    @Override
    protected BasePresenter createMvpPresenter() {
        return createPresenter();
    }

    @Override
    public BaseView createMvpView() {
        return getView();
    }

    @Override
    public boolean checkAccess() {
        // True when the collaborator lacks the "settings_rates" scope.
        return CollaboratorScopes.hasMissingScope(new String[]{"settings_rates"});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationEnabled(true);
        // Views are bound first because the click setup, fee list and texts below all use the
        // fields.
        bindViews();
        setupContinueClick();
        // The extra is required: without it this cast yields null and setupFees fails when it
        // iterates.
        final ArrayList<PricingConfiguration> pricingConfigurations = (ArrayList<PricingConfiguration>) getIntent().getSerializableExtra(pricingConfigurationsKey);
        setupFees(pricingConfigurations);
        updateTexts();
        // The title is set last, after the fees and texts are in place, and it is the same for
        // every site.
        setTitle(getString(AppResources.StringIds.core_sell_qr));
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void updateTexts() {
        // Comparing from the literal side leaves a null site id on the default texts.
        if ("MLB".equals(AuthSession.getSiteId())) {
            titleText.setText(AppResources.StringIds.choose_the_best_rate_for_your_sales);
            subtitleText.setText(AppResources.StringIds.can_modify_this_preference);
            footerText.setVisibility(View.GONE);
        }
    }

    private void setupContinueClick() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker2.track("QR_PAYMENT", "FTU_QR_PRICING_OK");
                final Intent intent = FlowNavigator.getInstance().createIntent(getApplicationContext(), 106, getIntent());
                intent.putExtra("PaymentFlowState", getPaymentFlowState());
                startActivity(intent);
            }
        });
    }

    private void bindViews() {
        continueButton = findViewById(AppResources.Id.continue_button);
        feesRecycler = findViewById(AppResources.Id.fees_recycler);
        // Taken out of focus traversal, so key focus does not land on the list.
        feesRecycler.setFocusable(false);
        titleText = findViewById(AppResources.Id.fees_on_boarding_title);
        subtitleText = findViewById(AppResources.Id.fees_on_boarding_subtitle);
        footerText = findViewById(AppResources.Id.fees_on_boarding_footer);
    }

    protected DefaultPresenter createPresenter() {
        return new DefaultPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_fees_qr_on_boarding;
    }

    private void setupFees(final ArrayList<PricingConfiguration> pricingConfigurations) {
        for (final PricingConfiguration pricingConfiguration : pricingConfigurations) {
            // Each matching entry installs a fresh adapter, so with two "qr" entries the last one
            // is shown, and with none the list stays empty.
            if ("qr".equals(pricingConfiguration.getId())) {
                final RecyclerView.Adapter adapter = new FeesAdapter(getApplicationContext(), pricingConfiguration, null);
                final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                feesRecycler.setLayoutManager(layoutManager);
                feesRecycler.setAdapter(adapter);
            }
        }
    }

    @Override
    public String getScreenId() {
        return "FTU_QR_PRICING";
    }

    @Override
    public String getPaymentType() {
        return "point_payment";
    }
}
