/*
 * Lets the user pick recent activities, or add new ones, to split, keeps a running total on screen
 * and collects a spending reason before moving on to the split flow. When the view is attached to
 * the window, the presenter loads the first page, and a scroll listener requests further pages.
 * showActivities appends each page of results. Selection callbacks from the adapter update
 * selectedActivities and ask the presenter for a new total, which returns through showTotalAmount
 * and showTotalCents. Results from the split calculator and reason screens come back through
 * onActivityResult, matched by request code, and may add a selected activity, set the reason or
 * continue to the split screen.
 */
package com.mercadopago.android.multiplayer.moneysplit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.on.demand.resources.core.OnDemandResources;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.multiplayer.commons.tracking.analytics.AnalyticsTracker;
import com.mercadopago.android.multiplayer.moneysplit.R;
import com.mercadopago.android.multiplayer.moneysplit.activities.repository.ActivitiesRepository;
import com.mercadopago.android.multiplayer.moneysplit.adapters.ActivitiesAdapter;
import com.mercadopago.android.multiplayer.moneysplit.base.MoneySplitBaseActivity;
import com.mercadopago.android.multiplayer.moneysplit.listeners.ActivitiesListView;
import com.mercadopago.android.multiplayer.moneysplit.presenters.ActivitiesPresenter;
import com.mercadopago.android.multiplayer.moneysplit.views.SelectionView;
import com.mercadopago.android.multiplayer.moneysplit.model.ActivitiesDTO;
import com.mercadopago.android.multiplayer.moneysplit.model.Paging;
import com.mercadopago.android.multiplayer.moneysplit.model.RecentActivityDTO;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * @see SelectionView
 */
public class ActivitiesSelectionActivity extends MoneySplitBaseActivity implements ActivitiesListView, SelectionView {

    /**
     * Request codes passed to navigateForResult; onActivityResult matches REQUEST_SPLIT_CALCULATOR
     * and REQUEST_REASON to decide how to read the returned Intent.
     */
    private static final int REQUEST_SPLIT_CALCULATOR = 1;
    private static final int REQUEST_REASON = 2;
    private static final int REQUEST_MONEY_SPLIT = 1010;

    /**
     * Counts calls to showActivities, including pages with no results, and is multiplied by the
     * server page limit to get the next offset.
     */
    private int pageCount = 0;
    /**
     * Offset of the most recent page requested by scrolling; onRetry requests it again.
     */
    private int offset;
    private final int pageSize = 20;
    private final int startOffset = 0;
    private RecyclerView activitiesList;
    private ActivitiesAdapter activitiesAdapter;
    private TextView totalAmountText;
    private TextView totalCentsText;
    private TextView totalAmountSymbolText;
    private Button goToSelectContactsButton;
    private ArrayList<RecentActivityDTO> selectedActivities;
    private ConstraintLayout activitiesContainer;
    private CardView bottomContainer;
    private ConstraintLayout emptyStateLayout;
    private TextView reasonText;
    private String reason;
    /**
     * Paging from the last response; the scroll listener reads its limit without a null check,
     * while onRetry falls back to pageSize when it is null.
     */
    private Paging paging;
    private AnalyticsTracker tracker;
    /**
     * One animation instance is started on the amount, symbol and cents views alike.
     */
    private Animation amountAnimation;

    /**
     * {@inheritDoc}
     */
    @Override
    protected MvpBasePresenter providePresenter() {
        // The presenter comes from createPresenter, so it is an ActivitiesPresenter; the casts of
        // getPresenter() elsewhere depend on that.
        return createPresenter();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MvpBaseView provideView() {
        return asView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = new AnalyticsTracker(this);
        tracker.trackScreen("/mplayer/money_split/activities_selection");
        OnDemandResources.bind(this);
        setTitle(getString(R.string.moneysplit_activities_selection_title));
        amountAnimation = AnimationUtils.loadAnimation(this, R.anim.multiplayer_commons_amount_scale);
        bottomContainer = (CardView) findViewById(R.id.bottom_container);
        activitiesList = (RecyclerView) findViewById(R.id.activities_list);
        goToSelectContactsButton = (Button) findViewById(R.id.go_to_select_contacts);
        totalAmountText = (TextView) findViewById(R.id.total_amount_text);
        totalCentsText = (TextView) findViewById(R.id.total_cents_text);
        activitiesContainer = (ConstraintLayout) findViewById(R.id.activities_selection_container);
        emptyStateLayout = (ConstraintLayout) findViewById(R.id.layout_empty_activities);
        reasonText = (TextView) findViewById(R.id.reason_text);
        LinearLayout addActivityButton = (LinearLayout) findViewById(R.id.activities_add_container);
        totalAmountSymbolText = (TextView) findViewById(R.id.total_amount_symbol);
        // The currency symbol shown next to the total is looked up from the site id of the current
        // session.
        totalAmountSymbolText.setText(CurrencyUtils.getCurrency(AuthSession.getSiteId()).getSymbol());
        reasonText.setOnClickListener(this::onReasonClicked);
        addActivityButton.setOnClickListener(this::onSplitCalculatorClicked);
        goToSelectContactsButton.setOnClickListener(this::onContinueClicked);
        // Must run after the views above are found, because setupList uses activitiesList and
        // switches to the empty state.
        setupList();
    }

    /**
     * When the reason text no longer equals the placeholder, a reason was already entered, so the
     * current text and the selection are sent for editing. Both branches open the same reason
     * screen with REQUEST_REASON.
     */
    private void onReasonClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("reason_title", getString(R.string.moneysplit_reason_title));
        bundle.putString("reason_button", getString(R.string.moneysplit_continue_button_message));
        bundle.putString("flow", "moneysplit");
        if (!reasonText.getText().toString().equals(getString(R.string.moneysplit_motivo_del_gasto))) {
            bundle.putString("edit_reason", reasonText.getText().toString());
            bundle.putBoolean("go_to_activities", true);
            bundle.putParcelableArrayList("selectedactivities", selectedActivities);
            navigateForResult("mercadopago://mplayer/mandatory_reason", REQUEST_REASON, bundle);
        } else {
            navigateForResult("mercadopago://mplayer/mandatory_reason", REQUEST_REASON, bundle);
        }
    }

    private void onSplitCalculatorClicked(View view) {
        navigateForResult("mercadopago://mplayer/split_calculator", REQUEST_SPLIT_CALCULATOR);
    }

    /**
     * With a selection and a reason already set, opens the split screen with both. While the
     * placeholder is still shown, it first opens the reason screen with a nested "continue" flag,
     * so that onActivityResult moves on to the split screen. With an empty selection and a reason
     * set, neither branch runs.
     */
    private void onContinueClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("flow", "moneysplit");
        if (!selectedActivities.isEmpty() && !reasonText.getText().toString().equals(getString(R.string.moneysplit_motivo_del_gasto))) {
            bundle.putParcelableArrayList("selectedactivities", selectedActivities);
            bundle.putString("moneysplit_reason", reason);
            navigateForResult("mercadopago://mplayer/split_money", REQUEST_MONEY_SPLIT, bundle);
            tracker.trackActivitiesContinue(selectedActivities.size(), "manual");
        } else if (reasonText.getText().toString().equals(getString(R.string.moneysplit_motivo_del_gasto))) {
            // Nested under "extras" so that the reason screen can hand it back in its result;
            // onActivityResult reads it there.
            Bundle forcedReasonBundle = new Bundle();
            forcedReasonBundle.putBoolean("continue", true);
            bundle.putString("reason_title", getString(R.string.moneysplit_reason_title));
            bundle.putString("reason_subtitle", getString(R.string.moneysplit_subtitle_reason));
            bundle.putString("reason_button", getString(R.string.moneysplit_continue_button_message));
            bundle.putBundle("extras", forcedReasonBundle);
            navigateForResult("mercadopago://mplayer/mandatory_reason", REQUEST_REASON, bundle);
            tracker.trackActivitiesContinue(selectedActivities.size(), "forced");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ActivitiesPresenter presenter = (ActivitiesPresenter) getPresenter();
        // Requests the first page: offset 0, 20 items.
        presenter.loadActivities(startOffset, pageSize);
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        activitiesList.setLayoutManager(layoutManager);
        activitiesAdapter = new ActivitiesAdapter(new ArrayList<>(), this, this);
        activitiesList.setAdapter(activitiesAdapter);
        // The selection list is created here, so it exists before any adapter callback or click
        // handler uses it.
        selectedActivities = new ArrayList<>();
        activitiesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // check for scroll down
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolling (positive dy) can trigger a load, and the presenter's
                // canLoadMore gates it.
                if (dy > 0) {
                    ActivitiesPresenter presenter = (ActivitiesPresenter) getPresenter();
                    if (presenter.canLoadMore()) {
                        // With a page limit of 20, the first scroll load after one page uses
                        // offset 20 × 1 = 20; after a second page, offset 40.
                        offset = paging.getLimitAsInt() * pageCount;
                        presenter.loadActivities(offset, paging.getLimitAsInt());
                    }
                }
            }
        });
        // The list starts hidden until showActivities receives a non-empty page or an activity is
        // selected.
        showEmptyState();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.moneysplit_activity_activities_selection;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected ActivitiesPresenter createPresenter() {
        return new ActivitiesPresenter(new ActivitiesRepository());
    }

    @Override
    public void showActivities(ActivitiesDTO data) {
        // pageCount is incremented even when results are null or empty, so the next offset still
        // moves forward.
        paging = data.getPaging();
        if (data.getResults() != null && !data.getResults().isEmpty()) {
            showActivitiesList();
            activitiesAdapter.addActivities(data.getResults());
        }
        pageCount++;
    }

    private void showEmptyState() {

        // Empty state and list views are exclusive: one is visible while the list and bottom bar
        // are gone, and showActivitiesList reverses this.
        emptyStateLayout.setVisibility(View.VISIBLE);
        activitiesList.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
    }

    private void showActivitiesList() {

        emptyStateLayout.setVisibility(View.GONE);
        activitiesList.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotalAmount(String amount) {
        updateTotalAmount(amount);
    }

    @Override
    public void showTotalCents(String amount) {
        updateTotalCents(amount);
    }

    @Override
    public void showPageLoading() {
        activitiesAdapter.showLoading();
    }

    @Override
    public void hidePageLoading() {
        activitiesAdapter.hideLoading();
    }

    public void enableContinueButton() {
        goToSelectContactsButton.setEnabled(true);
    }

    public void disableContinueButton() {
        goToSelectContactsButton.setEnabled(false);
    }

    @Override
    public void onActivitySelected(RecentActivityDTO activity, TextView description) {
        // ArrayList.add keeps duplicates. showActivitiesList is needed for an activity created
        // through the calculator when no page had results yet.
        selectedActivities.add(activity);
        showActivitiesList();
        if (!goToSelectContactsButton.isEnabled()) {
            enableContinueButton();
        }
        ActivitiesPresenter presenter = (ActivitiesPresenter) getPresenter();
        // The description text and the true flag tell the presenter to add this amount to the
        // total.
        presenter.updateTotal(description.getText().toString(), true);
    }

    @Override
    public void onActivityDeselected(RecentActivityDTO activity, TextView description) {
        // Removes the first element equal to activity; once the list is empty, the continue button
        // is disabled.
        selectedActivities.remove(activity);
        if (selectedActivities.isEmpty()) {
            disableContinueButton();
        }
        ActivitiesPresenter presenter = (ActivitiesPresenter) getPresenter();
        // false tells the presenter to subtract this amount from the total.
        presenter.updateTotal(description.getText().toString(), false);
    }

    public SelectionView asView() {
        return this;
    }

    private void updateTotalAmount(String totalAmount) {
        totalAmountText.startAnimation(amountAnimation);
        totalAmountSymbolText.startAnimation(amountAnimation);
        // A total of exactly "0" shows the default placeholder in grey; any other value shows in
        // black.
        if (!totalAmount.equals("0")) {
            totalAmountSymbolText.setTextColor(getResources().getColor(R.color.ui_meli_black));
            totalAmountText.setTextColor(getResources().getColor(R.color.ui_meli_black));
            totalAmountText.setText(totalAmount);
        } else {
            totalAmountSymbolText.setTextColor(getResources().getColor(R.color.ui_meli_grey));
            totalAmountText.setTextColor(getResources().getColor(R.color.ui_meli_grey));
            //We set the default placeholder for the amount
            totalAmountText.setText(R.string.moneysplit_default_amount_text);
        }
    }

    private void updateTotalCents(String totalCents) {
        // Cents of "00" are hidden with no animation. Otherwise they are shown and animated, and
        // the currency symbol is turned black too.
        if (totalCents.equals("00")) {
            //We set the cents invisible if the value is 00
            totalCentsText.setVisibility(View.GONE);
        } else {
            totalCentsText.startAnimation(amountAnimation);
            totalAmountSymbolText.setTextColor(getResources().getColor(R.color.ui_meli_black));
            totalCentsText.setTextColor(getResources().getColor(R.color.ui_meli_black));
            totalCentsText.setVisibility(View.VISIBLE);
            totalCentsText.setText(totalCents);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((ActivitiesPresenter) getPresenter()).attachView(this);
        if (requestCode == REQUEST_SPLIT_CALCULATOR && data != null) {
            enableContinueButton();
            // A random UUID identifies the new activity for both the adapter row and the selected
            // DTO.
            String uid = UUID.randomUUID().toString();
            String totalTitle = data.getStringExtra("split_calculator_totalamount");
            String amount = data.getStringExtra("split_calculator_amount");
            String amountCents = data.getStringExtra("split_calculator_cents");
            String title = data.getStringExtra("split_calculator_description");
            activitiesAdapter.addNewActivity(uid, amount, amountCents, title, getString(R.string.moneysplit_new_activity_date_text));
            RecentActivityDTO recentActivityDTO = new RecentActivityDTO(uid, amount, amountCents, "", title, getString(R.string.moneysplit_new_activity_date_text), "", "", "", "new_expense");
            TextView textView = new TextView(this);
            // The new TextView has empty text, so updateTotal receives an empty description; the
            // calculator's total is then added separately through addAmount.
            onActivitySelected(recentActivityDTO, textView);
            findViewById(R.id.activities_divider).setVisibility(View.GONE);
            ((ActivitiesPresenter) getPresenter()).addAmount(totalTitle);
        }

        if (requestCode == REQUEST_REASON && null != data) {
            // Stores the reason first, so that both the forced continue and later clicks on
            // continue send it.
            reason = data.getStringExtra("reason");
            Bundle bundle = data.getBundleExtra("extras");
            if (bundle != null) {
                // Set by onContinueClicked when the reason was forced, so the flow goes straight
                // to the split screen.
                if (bundle.getBoolean("continue")) {
                    Bundle b = new Bundle();
                    b.putParcelableArrayList("selectedactivities", selectedActivities);
                    b.putString("moneysplit_reason", reason);
                    navigateForResult("mercadopago://mplayer/split_money", REQUEST_MONEY_SPLIT, b);
                }
            }
            // Showing the reason in black replaces the placeholder, so onContinueClicked and
            // onReasonClicked then treat the reason as entered.
            reasonText.setText(reason);
            reasonText.setTextColor(getResources().getColor(R.color.ui_meli_black));
        }
    }

    @Override
    public void onRetry() {
        int retryOffset;
        int retryLimit;
        // The retry offset always equals offset: 0 before any scroll load, otherwise the last
        // scrolled offset.
        retryOffset = offset == 0 ? 0 : offset;
        // Uses the server limit when one is known and nonzero; otherwise pageSize, which is 20.
        retryLimit = paging == null || paging.getLimitAsInt() == 0 ? pageSize : paging.getLimitAsInt();
        ((ActivitiesPresenter) getPresenter()).loadActivities(retryOffset, retryLimit);
    }
}
