/*
 * Runs the pricing onboarding screen. Each time it resumes, it asks the presenter to load the
 * pricing configuration, and the presenter answers through showPricingConfiguration. If there is
 * no "credit" entry, the screen skips ahead. If the credit entry has several release options, they
 * are listed in an adapter along with a debit cost line; otherwise a single DebitCostView is
 * shown. Picking an option sends it to the presenter to save, and a failed save rolls the adapter
 * back. The continue button tracks the current choice and then forwards the payment data and flow
 * state to the next screen.
 */
package com.mercadopago.payment.flow.module.onboarding.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.design.widgets.skeleton.SkeletonLayout;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity3;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.MoneyOptionSelected;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.PaymentMethodPricingConfiguration;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.PricingConfiguration;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.ReleaseOptionsRow;
import com.mercadopago.payment.flow.module.onboarding.presenter.PricingPresenter;
import com.mercadopago.payment.flow.module.onboarding.view.PricingView;
import com.mercadopago.payment.flow.module.settings.pricing.adapter.ReleaseOptionsAdapter;
import com.mercadopago.payment.flow.module.settings.pricing.datasource.MoneyOptionsDataSource;
import com.mercadopago.payment.flow.module.settings.pricing.datasource.ReleaseOptionsDataSource;
import com.mercadopago.payment.flow.module.settings.pricing.view.DebitCostView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PricingOnBoardingActivity extends BaseActivity3<PricingPresenter, PricingView> implements ReleaseOptionsAdapter.Callback, PricingView {

    /**
     * Placeholder shown in the top area until the configuration arrives. bindViews inflates it and
     * onCreate resets it.
     */
    private SkeletonLayout topSkeleton;
    private SkeletonLayout bottomSkeleton;
    private LinearLayout infoContainer;
    private TextView moneyAvailableText;
    private TextView moneyYouPayText;
    private TextView debitCostText;
    private RecyclerView releaseRecyclerView;
    private MeliButton continueButton;
    /**
     * Set only by showMultipleOptions, so it stays null when the single-option layout or the skip
     * path is taken.
     */
    ReleaseOptionsAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, PricingOnBoardingActivity.class);
    }

    @Override
    public boolean checkCollaboratorAccess() {
        // Passes the single scope "settings_rates" to the collaborator check and returns its
        // result unchanged.
        return CollaboratorScopes.hasMissingScope(new String[]{"settings_rates"});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().a(R.string.core_sell_point);
        bindViews();
        // bindViews must run first, because resetSkeletons dereferences both skeleton fields that
        // it assigns.
        resetSkeletons();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void resetSkeletons() {
        topSkeleton.reset();
        bottomSkeleton.reset();

        topSkeleton.show();
        bottomSkeleton.show();
    }

    private void hideSkeletons() {
        topSkeleton.hide();
        bottomSkeleton.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first. Returning from the next step therefore
        // rebuilds the views, and the multiple-option path gets a fresh adapter.
        getPresenter().loadPricingConfiguration();
    }

    private void bindViews() {
        topSkeleton = new SkeletonLayout(this, findViewById(R.id.point_activity_pricing_on_boarding_skeleton_top));
        topSkeleton.inflate(R.layout.row_header_release_settings_skeleton_top, 1, getResources().getDimensionPixelSize(R.dimen.point_row_header_release_settings_skeleton_size));

        bottomSkeleton = new SkeletonLayout(this, findViewById(R.id.point_activity_pricing_on_boarding_skeleton_bottom));
        bottomSkeleton.inflate(R.layout.point_activity_pricing_on_boarding_skeleton_bottom, 1, getResources().getDimensionPixelSize(R.dimen._7m));

        infoContainer = (LinearLayout) findViewById(R.id.point_activity_pricing_on_boarding_info_container);
        moneyAvailableText = (TextView) findViewById(R.id.point_activity_pricing_on_boarding_money_available);
        moneyYouPayText = (TextView) findViewById(R.id.point_activity_pricing_on_boarding_money_you_pay);
        debitCostText = (TextView) findViewById(R.id.point_activity_pricing_on_boarding_debit_text);
        releaseRecyclerView = (RecyclerView) findViewById(R.id.point_activity_pricing_on_boarding_release_recycler_view);
        // Turns off the list's own nested scrolling so it does not scroll separately from its
        // parent.
        releaseRecyclerView.setNestedScrollingEnabled(false);
        continueButton = (MeliButton) findViewById(R.id.point_activity_pricing_on_boarding_button);
        // The button forwards without finishing, so going back returns to this screen, which
        // reloads in onResume.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackConfirmation();
                openNextStep();
            }
        });
    }

    private void trackConfirmation() {
        // Skipped entirely when no adapter exists, such as in the single-option layout, so that
        // path records no confirmation event.
        if (adapter != null) {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("payment_channel", "point");
            dataMap.put("release_days", adapter.getSelectedReleaseDays());
            dataMap.put("processing_fee", adapter.getSelectedProcessingFee());
            FlowNavigator.from(getApplicationContext()).getTracker().track("onboarding/pricing_confirmation", dataMap);
        }
    }

    private void openNextStep() {
        // Builds the forward intent from the current intent, then copies PaymentData into it only
        // when it can be extracted from this screen's extras.
        Intent myBusinessIntent = FlowNavigator.getInstance().buildForwardIntent(getApplicationContext(), 116, getIntent());
        PaymentData paymentData = PaymentDataExtractor.extract(getIntent().getExtras());
        if (paymentData != null) {
            myBusinessIntent.putExtras(paymentData.toBundle());
        }

        myBusinessIntent.putExtra("PaymentFlowState", getPaymentFlowState());
        startActivity(myBusinessIntent);
    }

    @Override
    protected PricingPresenter createPresenter() {
        return new PricingPresenter(new ReleaseOptionsDataSource(getApplicationContext()),
                new MoneyOptionsDataSource(getApplicationContext()));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.point_activity_pricing_on_boarding;
    }

    @Override
    protected Map<String, Object> getTrackingData() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("payment_channel", "point");
        return dataMap;
    }

    @Override
    public PricingView getView() {
        return this;
    }

    @Override
    public void showPricingConfiguration(PricingConfiguration pricingConfiguration) {
        // The branch depends only on the first named option of the credit entry. For example, 3
        // release options there give the list layout and 1 gives the single view. An empty
        // named-option list throws here, because nothing in this method catches it.
        PaymentMethodPricingConfiguration credit = findCreditConfiguration(pricingConfiguration);

        if (credit == null) {
            goToNextStep();
        } else {
            if (credit.getNamedOptions().get(0).getReleaseOptions().size() > 1) {
                showMultipleOptions(pricingConfiguration);
            } else {
                showSingleOption(pricingConfiguration);
            }
        }
    }

    /**
     * Hides the three list-layout texts and shows the info container, the reverse of
     * showMultipleOptions.
     */
    private void showSingleOption(PricingConfiguration pricingConfiguration) {
        hideSkeletons();
        moneyAvailableText.setVisibility(View.GONE);
        moneyYouPayText.setVisibility(View.GONE);
        debitCostText.setVisibility(View.GONE);
        infoContainer.setVisibility(View.VISIBLE);
        final DebitCostView debitCostView = new DebitCostView(this);
        debitCostView.bind(pricingConfiguration, null);
        debitCostView.setOnboarding(true);

        // Clearing first keeps repeated loads from stacking one DebitCostView per resume.
        infoContainer.removeAllViews();
        infoContainer.addView(debitCostView);
        continueButton.setText(R.string.core_understood);
    }

    private void showMultipleOptions(PricingConfiguration pricingConfiguration) {
        // Looks up the credit entry again, because only the whole configuration is passed in.
        PaymentMethodPricingConfiguration credit = findCreditConfiguration(pricingConfiguration);

        if (credit == null) {
            goToNextStep();
        } else {
            hideSkeletons();
            moneyAvailableText.setVisibility(View.VISIBLE);
            moneyYouPayText.setVisibility(View.VISIBLE);
            debitCostText.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.GONE);
            moneyAvailableText.setText(credit.getViewTexts().getReleaseDays());
            moneyYouPayText.setText(credit.getViewTexts().getProcessingFee());
            // The activity is both the context and the adapter callback, so row selections come
            // back through onMoneyOptionSelected.
            adapter = new ReleaseOptionsAdapter(this, credit.getNamedOptions(), this, null);
            adapter.setOnboarding(true);
            releaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            releaseRecyclerView.setAdapter(adapter);
            // Runs after the list is set up. If the debit data is missing, showDebitCost still
            // moves on and finishes this screen.
            showDebitCost(pricingConfiguration);
        }
    }

    private void showDebitCost(PricingConfiguration pricingConfiguration) {
        try {
            ReleaseOptionsRow debitConfiguration = null;

            // The loop does not stop at the first match, so if several entries have the id
            // "debit", the last one wins. It always reads the first release option of the first
            // named option.
            for (PaymentMethodPricingConfiguration paymentMethodConfiguration : pricingConfiguration.getPaymentMethods()) {
                if ("debit".equalsIgnoreCase(paymentMethodConfiguration.getId())) {
                    debitConfiguration = paymentMethodConfiguration.getNamedOptions().get(0).getReleaseOptions().get(0).getReleaseOptionsRow();
                }
            }

            // With no debit entry, debitConfiguration is still null here. The resulting
            // NullPointerException is caught below and turns into a skip.
            String cost = debitConfiguration.getProcessingFee();
            // The tax is appended after a space only when it is present. For example, a fee of
            // "3.99%" and a tax of "+ IVA" give "3.99% + IVA", and a null tax leaves just "3.99%".
            String tax = debitConfiguration.getTax() == null ? "" : " " + debitConfiguration.getTax();
            String fullCost = cost + tax;

            String debitCostText1 = String.format(getString(R.string.point_pricing_on_boarding_debit_cost1), fullCost);
            // The release-days text is lower-cased so it reads as the continuation of a sentence
            // in the second format string.
            String debitCostText2 = String.format(getString(R.string.point_pricing_on_boarding_debit_cost2), debitConfiguration.getReleaseDays().toLowerCase());

            Spannable wordToSpan1 = new SpannableString(debitCostText1);
            // Each part gets its own color across its full length, so the two sentences differ
            // visually once they are joined with a space.
            wordToSpan1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ui_components_black_color)), 0, wordToSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            Spannable wordToSpan2 = new SpannableString(debitCostText2);
            wordToSpan2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.design_dark_gray)), 0, wordToSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            debitCostText.setText(TextUtils.concat(wordToSpan1, " ", wordToSpan2));
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            // Missing or incomplete debit configuration skips this step
            goToNextStep();
        }
    }

    private PaymentMethodPricingConfiguration findCreditConfiguration(PricingConfiguration pricingConfiguration) {
        // Returns the first entry whose id matches "credit" ignoring case, so "Credit" also
        // matches. Returns null when there is none.
        for (PaymentMethodPricingConfiguration paymentMethodConfiguration : pricingConfiguration.getPaymentMethods()) {
            if ("credit".equalsIgnoreCase(paymentMethodConfiguration.getId())) {
                return paymentMethodConfiguration;
            }
        }

        return null;
    }

    /**
     * Unlike the continue button, this also finishes the activity, so back does not return to a
     * screen with nothing to configure.
     */
    @Override
    public void goToNextStep() {
        openNextStep();
        finish();
    }

    @Override
    public void onMoneyOptionSelected(int moneyOptionSelectedIndex, String sectionKey) {
        // Builds a one-element list tagged "point" that carries the chosen row index and its
        // section key, then hands it to the presenter.
        ArrayList<MoneyOptionSelected> moneyOptionsSelected = new ArrayList<>();
        moneyOptionsSelected.add(new MoneyOptionSelected("point", moneyOptionSelectedIndex, sectionKey));
        getPresenter().saveMoneyOptions(moneyOptionsSelected);
    }

    @Override
    public void showLoadError() {
        showError();
    }

    @Override
    public void onRetry() {
        // Starts the reload before hiding the error view.
        getPresenter().loadPricingConfiguration();
        hideError();
    }

    @Override
    public void showSaveError() {
        // Uses adapter without a null check, so this relies on a save only being possible after
        // showMultipleOptions created the adapter.
        adapter.restoreSelection();
        // Rolls the adapter's selection back and redraws, so the list again shows the last
        // accepted option instead of the one that failed to save.
        adapter.notifyDataSetChanged();
        Snackbar snackbar = Snackbar.make(findViewById(R.id.point_activity_pricing_on_boarding_coordinator_layout), getString(R.string.core_unknown_error_try_again_later), Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        // Recolors the snackbar's background view so it appears in the alert color.
        sbView.setBackgroundColor(getResources().getColor(R.color.alert));
        snackbar.a(-1);
        snackbar.f();
    }

    @Override
    public String getTrackingScreen() {
        // This screen name and the module below label this screen in tracking.
        return "ONBOARDING/PRICING";
    }

    @Override
    public String getTrackingModule() {
        return "pos_seller";
    }
}
