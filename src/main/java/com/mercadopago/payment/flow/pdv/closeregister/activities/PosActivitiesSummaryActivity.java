/*
 * Cash summary screen for a register: it shows initial amount, payments, incomes, withdrawals and
 * suggested balance, plus a list of the latest activities. A PosActivitiesSummaryPresenter built
 * on a RegisterDetailRepository drives it through PosActivitiesSummaryView. It wraps the summary
 * load in showSkeleton and hideSkeleton and fills the list through showActivities and
 * appendActivities. On tablets the show-more controls are hidden, and an endless scroll listener
 * asks for more pages, gated by isLoading and hasNextPage. On other devices the show-more button
 * hands off to the full activities screen.
 */
package com.mercadopago.payment.flow.pdv.closeregister.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.pdv.closeregister.adapters.ActivitiesAdapter;
import com.mercadopago.payment.flow.pdv.closeregister.presenters.PosActivitiesSummaryPresenter;
import com.mercadopago.payment.flow.pdv.closeregister.repositories.RegisterDetailRepository;
import com.mercadopago.payment.flow.pdv.closeregister.views.PosActivitiesSummaryView;
import com.mercadopago.payment.flow.pdv.pos.listeners.EndlessScrollListener;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSActivity;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSActivitySummary;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.math.BigDecimal;
import java.util.List;

public class PosActivitiesSummaryActivity extends BaseActivity2 implements PosActivitiesSummaryView {
    private TextView initialAmountView;
    private TextView paymentsAmountView;
    private TextView incomesView;
    private TextView withdrawsView;
    private TextView suggestedAmountView;
    private View lastActivitiesView;
    private View summaryContent;
    private View summarySkeleton;

    private ActivitiesAdapter adapter;
    /**
     * Written by the presenter through setLoading and read by the tablet scroll listener.
     */
    private boolean isLoading;
    private boolean hasNextPage;

    @Override
    protected BasePresenter createToolbarModel() {
        // The other methods cast getPresenter to PosActivitiesSummaryPresenter, so createPresenter
        // must return that type.
        return createPresenter();
    }

    @Override
    public BaseView getNavigationModel() {
        return self();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    /**
     * No extras are passed; the presenter loads its data from the repository.
     */
    public static void launch(final Context context) {
        final Intent intent = new Intent(context, PosActivitiesSummaryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    protected PosActivitiesSummaryPresenter createPresenter() {
        // Unlike the opt-in screen, this repository gets the activity itself as context.
        final RegisterDetailRepository repository = new RegisterDetailRepository(this);
        return new PosActivitiesSummaryPresenter(repository);
    }

    @Override
    public String getTrackingEvent() {
        return "CASH_DETAIL";
    }

    @Override
    public String getFlowName() {
        return "pos_management";
    }

    private void initViews() {
        initialAmountView = (TextView) findViewById(AppResources.Id.point_pos_initial_amount);
        paymentsAmountView = (TextView) findViewById(AppResources.Id.point_pos_cash_payments);
        incomesView = (TextView) findViewById(AppResources.Id.point_pos_cash_incomes);
        withdrawsView = (TextView) findViewById(AppResources.Id.point_pos_cash_withdraws);
        suggestedAmountView = (TextView) findViewById(AppResources.Id.point_pos_suggested_cash_amount);
        lastActivitiesView = findViewById(AppResources.Id.point_pos_cash_last_activities);
        summaryContent = findViewById(AppResources.Id.point_pos_cash_summary_content);
        summarySkeleton = findViewById(AppResources.Id.point_pos_cash_summary_skeleton);
        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.Id.point_pos_cash_last_activities_recycler);
        View showMoreButton = findViewById(AppResources.Id.point_pos_cash_last_activities_button);
        View showMoreText = findViewById(AppResources.Id.point_pos_cash_last_activities_button_text);
        View showMoreChevron = findViewById(AppResources.Id.point_pos_cash_last_activities_button_chevron);
        // The adapter calls back with the tapped POSActivity, which opens its detail screen.
        adapter = new ActivitiesAdapter(this::openActivityDetail);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the outer NestedScrollView does the scrolling, with the list
        // laid out in full inside it.
        recyclerView.setNestedScrollingEnabled(false);
        showMoreButton.setOnClickListener(this::onShowMoreClick);
        // Tablet layout: the button, text and chevron are all hidden, and paging moves to the
        // scroll listener.
        if (getResources().getBoolean(AppResources.Bool.isTablet)) {
            showMoreButton.setVisibility(View.GONE);
            showMoreText.setVisibility(View.GONE);
            showMoreChevron.setVisibility(View.GONE);
            NestedScrollView scrollView = (NestedScrollView) findViewById(AppResources.Id.point_pos_cash_last_activities_scroll_view);
            // The listener reads the activity's flags each time, so later setLoading calls apply
            // without registering it again.
            scrollView.setOnScrollChangeListener(new EndlessScrollListener(layoutManager) {
                @Override
                protected void loadMore() {
                    ((PosActivitiesSummaryPresenter) PosActivitiesSummaryActivity.this.getPresenter()).loadNextPage();
                }

                @Override
                public boolean isLoading() {
                    return PosActivitiesSummaryActivity.this.isLoading;
                }

                @Override
                public boolean hasMorePages() {
                    return PosActivitiesSummaryActivity.this.hasNextPage;
                }
            });
        }
    }

    private void onShowMoreClick(final View v) {
        ((PosActivitiesSummaryPresenter) getPresenter()).onShowMoreClicked();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.point_activity_pos_cash_detail;
    }

    @Override
    public void showActivities(final List<POSActivity> activities) {
        // The spinner from showSpinner is hidden before the list is handed to
        // adapter.addActivities.
        findViewById(AppResources.Id.point_pos_cash_last_activities_spinner).setVisibility(View.GONE);
        adapter.addActivities(activities);
    }

    @Override
    public void setLoading(final boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public void showLoadError() {
        showErrorView();
    }

    @Override
    public void showSpinner() {
        findViewById(AppResources.Id.point_pos_cash_last_activities_spinner).setVisibility(View.VISIBLE);
    }

    private void openActivityDetail(final POSActivity activity) {
        PosCashOperationDetailActivity.launch(this, activity);
    }

    @Override
    public void showSummary(final POSActivitySummary summary) {
        initialAmountView.setText(formatAmount(summary.getInitialAmount()));
        paymentsAmountView.setText(formatAmount(summary.getPaymentsAmount()));
        withdrawsView.setText(formatAmount(summary.getWithdrawalsAmount()));
        incomesView.setText(formatAmount(summary.getIncomesAmount()));
        suggestedAmountView.setText(formatAmount(summary.getCashBalance()));
    }

    private String formatAmount(final double amount) {
        // BigDecimal.valueOf goes through the double's string form, so 1500.5 stays 1500.5 rather
        // than a long binary expansion. The result is then formatted for the session's site id.
        return CurrencyUtils.format(BigDecimal.valueOf(amount), AuthSession.getSiteId());
    }

    @Override
    public void appendActivities(final List<POSActivity> activities) {
        // This calls adapter.setActivities and, unlike showActivities, leaves the spinner alone.
        adapter.setActivities(activities);
    }

    @Override
    public void hideLastActivities() {
        lastActivitiesView.setVisibility(View.GONE);
    }

    @Override
    public void openCashActivities() {
        PosCashActivitiesActivity.launch(this);
    }

    @Override
    public void showGenericError() {
        showErrorView();
    }

    @Override
    public void retry() {
        ((PosActivitiesSummaryPresenter) getPresenter()).retry();
    }

    @Override
    public void showSkeleton() {
        // The skeleton and the real content are always toggled together, so only one of them is
        // visible.
        summarySkeleton.setVisibility(View.VISIBLE);
        summaryContent.setVisibility(View.GONE);
    }

    @Override
    public void hideSkeleton() {
        summarySkeleton.setVisibility(View.GONE);
        summaryContent.setVisibility(View.VISIBLE);
    }

    public PosActivitiesSummaryView self() {
        return this;
    }
}
