/*
 * Screen that lists the cash activities of one POS shift and loads more as the user scrolls. The
 * presenter is built from the shift passed in the launching intent and a CashActivitiesModel
 * returned by W3.c. The RecyclerView sits inside a NestedScrollView with its own nested scrolling
 * off, so scroll events come from the outer view, where a PosCashScrollListener reads hasMore and
 * isLoading and asks the presenter for the next page.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_common.W3;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.CallbackDispatcher;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.adapters.PosCashActivitiesAdapter;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CashActivitiesModel;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.PosCashActivitiesPresenter;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterSummaryView;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift;

/**
 * Activity to show Pos Activities Screen.
 */
public class PosCashActivitiesActivity extends PointMvpAbstractActivity<CloseRegisterSummaryView, PosCashActivitiesPresenter> implements CloseRegisterSummaryView {

    public static final int INITIAL_INDEX = 0;

    public PosCashActivitiesAdapter adapter;
    /**
     * hasMore and isLoading are read by PosCashScrollListener on every scroll change to decide
     * whether to request another page.
     */
    public boolean hasMore;
    public boolean isLoading;
    public View spinnerView;

    @NonNull
    @Override
    public final MvpPresenter createPresenter() {
        // The shift must be in the intent under EXTRA_POSSHIFT; it is read when the presenter is
        // created and handed to it.
        final PosShift posShift = getIntent().getParcelableExtra("EXTRA_POSSHIFT");
        return new PosCashActivitiesPresenter(posShift, (CashActivitiesModel) W3.c(this, CashActivitiesModel.class));
    }

    @NonNull
    @Override
    public final MvpView getMvpView() {
        return this;
    }

    @Override
    public final int getLayoutResourceId() {
        return PointLayoutIdentifiers.commons_point_activity_pos_cash_activities;
    }

    @Override
    public final String getScreenName() {
        return "CASH_ACTIVITIES";
    }

    @Override
    public final String getFlowCategory() {
        return "pos_management";
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Views are looked up only after super.onCreate returns, since the lookups need the
        // screen's layout in place.
        super.onCreate(savedInstanceState);
        spinnerView = findViewById(PointViewIdentifiers.point_pos_cash_activities_spinner);
        adapter = new PosCashActivitiesAdapter(new CallbackDispatcher(this, 19));
        final NestedScrollView scrollView = findViewById(PointViewIdentifiers.point_pos_cash_activities_scroll);
        final RecyclerView recyclerView = findViewById(PointViewIdentifiers.point_pos_cash_activities_recycler);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling disabled the outer NestedScrollView does the scrolling, so paging
        // hangs on its listener rather than on the RecyclerView.
        recyclerView.setNestedScrollingEnabled(false);
        scrollView.setOnScrollChangeListener(new PosCashScrollListener(PosCashActivitiesActivity.this, layoutManager));
    }

}
