/*
 * Paged list of cash activities, either for one POSShift passed in by launchWithShift or with no
 * shift through launch. createPresenter picks the presenter constructor from whether that extra is
 * present. The presenter drives the screen through showLoading, hideLoading, showActivities and
 * setHasMorePages, and the NestedScrollView listener calls loadNextPage. Tapping a row opens the
 * operation detail screen.
 */
package com.mercadopago.payment.flow.pdv.closeregister.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.pdv.closeregister.adapters.ActivitiesAdapter;
import com.mercadopago.payment.flow.pdv.closeregister.presenters.PosCashActivitiesPresenter;
import com.mercadopago.payment.flow.pdv.closeregister.repositories.ActivitiesRepository;
import com.mercadopago.payment.flow.pdv.closeregister.views.PosCashActivitiesView;
import com.mercadopago.payment.flow.pdv.pos.listeners.EndlessScrollListener;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSActivity;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSShift;

import java.util.List;

public class PosCashActivitiesActivity extends BaseActivity2 implements PosCashActivitiesView {
    private ActivitiesAdapter adapter;
    /**
     * This key is written by launchWithShift and checked in createPresenter.
     */
    private static final String EXTRA_POSSHIFT = "EXTRA_POSSHIFT";
    private boolean hasMorePages;
    private boolean isLoading;
    private View spinner;

    public static void launchWithShift(final Context context, final POSShift posShift) {
        final Intent intent = new Intent(context, PosCashActivitiesActivity.class);
        intent.putExtra(EXTRA_POSSHIFT, posShift);
        context.startActivity(intent);
    }

    /**
     * Without the shift extra, createPresenter uses the repository-only constructor.
     */
    public static void launch(final Context context) {
        final Intent intent = new Intent(context, PosCashActivitiesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createToolbarModel() {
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

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        spinner = findViewById(AppResources.Id.point_pos_cash_activities_spinner);
        // Row taps come back here as POSActivity values and open PosCashOperationDetailActivity.
        adapter = new ActivitiesAdapter(this::openActivityDetail);
        NestedScrollView scrollView = (NestedScrollView) findViewById(AppResources.Id.point_pos_cash_activities_scroll);
        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.Id.point_pos_cash_activities_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the outer NestedScrollView scrolls and triggers the paging
        // listener.
        recyclerView.setNestedScrollingEnabled(false);
        // When the listener asks for more, it forwards to the presenter's loadNextPage. Its two
        // checks read this activity's fields.
        scrollView.setOnScrollChangeListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadMore() {
                ((PosCashActivitiesPresenter) PosCashActivitiesActivity.this.getPresenter()).loadNextPage();
            }

            @Override
            public boolean isLoading() {
                return PosCashActivitiesActivity.this.hasMorePages;
            }

            @Override
            public boolean hasMorePages() {
                return PosCashActivitiesActivity.this.isLoading;
            }
        });
    }

    private void openActivityDetail(final POSActivity activity) {
        PosCashOperationDetailActivity.launch(this, activity);
    }

    @Override
    public void showLoading() {
        // The flag and the spinner move together; hideLoading clears both.
        isLoading = true;
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        isLoading = false;
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void showActivities(final List<POSActivity> activities) {
        // Each page is added to what the adapter already holds.
        adapter.addActivities(activities);
    }

    @Override
    public void setHasMorePages(final boolean hasMorePages) {
        this.hasMorePages = hasMorePages;
    }

    protected PosCashActivitiesPresenter createPresenter() {
        final ActivitiesRepository repository = new ActivitiesRepository(this);
        // Whether the extra is present decides whether the presenter is scoped to a shift.
        if (getIntent().hasExtra(EXTRA_POSSHIFT)) {
            return new PosCashActivitiesPresenter((POSShift) getIntent().getParcelableExtra(EXTRA_POSSHIFT), repository);
        }

        return new PosCashActivitiesPresenter(repository);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.point_activity_pos_cash_activities;
    }

    @Override
    public String getTrackingEvent() {
        return "CASH_ACTIVITIES";
    }

    @Override
    public String getFlowName() {
        return "pos_management";
    }

    public PosCashActivitiesView self() {
        return this;
    }
}
