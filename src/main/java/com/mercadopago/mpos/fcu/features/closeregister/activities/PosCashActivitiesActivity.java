/*
 * Shows the cash activities of a register shift as a list that keeps loading as the user scrolls.
 * The presenter is built from a PosShift read from the intent under "EXTRA_POSSHIFT" plus a
 * CashActivitiesModel. onCreate finds the spinner and places a RecyclerView inside a
 * NestedScrollView, and PosCashActivitiesScrollListener watches the outer scroll. That listener
 * reads isLastPage and isLoading from here. The presenter and its result handler write those
 * flags, the spinner visibility and the adapter's list directly, so these public fields are state
 * shared by all three.
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_common.W3;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.android.px.internal.callbacks.AdapterCallback;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;
import com.mercadopago.mpos.fcu.features.closeregister.adapters.PosCashActivitiesAdapter;
import com.mercadopago.mpos.fcu.features.closeregister.models.CashActivitiesModel;
import com.mercadopago.mpos.fcu.features.closeregister.presenters.PosCashActivitiesPresenter;
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterDialogView;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift;

public class PosCashActivitiesActivity
    extends PointMvpAbstractActivity<CloseRegisterDialogView, PosCashActivitiesPresenter>
    implements CloseRegisterDialogView {

    public static final int INITIAL_OFFSET = 0;
    public PosCashActivitiesAdapter adapter;
    public View loadingSpinner;
    /**
     * Set only by PosCashActivitiesResultHandler after a page arrives, and read by the scroll
     * listener.
     */
    public boolean isLastPage;
    /**
     * True from the moment the presenter starts a request until the result handler gets a page or
     * an error.
     */
    public boolean isLoading;

    @Override
    public MvpPresenter createPresenter() {
        // A missing extra yields null, and the presenter then falls back to the repository's
        // selected point of sale.
        final PosShift posShift = getIntent().getParcelableExtra("EXTRA_POSSHIFT");
        return new PosCashActivitiesPresenter(posShift, (CashActivitiesModel) W3.c(this, CashActivitiesModel.class));
    }

    @Override
    public String getFlowCategory() {
        return "pos_management";
    }

    @Override
    public String getScreenName() {
        return "CASH_ACTIVITIES";
    }

    @Override
    public int getLayoutResourceId() {
        return FcuLayoutRes.mpos_fcu_point_activity_pos_cash_activities;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's load and result code toggle this view, so it must be assigned before any
        // load touches it.
        loadingSpinner = findViewById(FcuIdRes.point_pos_cash_activities_spinner);
        setActivitiesAdapter();
    }

    private void setActivitiesAdapter() {
        // Row taps go through an AdapterCallback bound to this activity, which the adapter calls
        // with the tapped PosActivity.
        adapter = new PosCashActivitiesAdapter(
            new AdapterCallback(this, 6)
        );

        final NestedScrollView nestedScroll = findViewById(FcuIdRes.point_pos_cash_activities_scroll);
        final RecyclerView recyclerView = findViewById(FcuIdRes.point_pos_cash_activities_recycler);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list scrolls only as part of the NestedScrollView, so
        // paging is driven by the outer view's scroll listener, not the RecyclerView's.
        recyclerView.setNestedScrollingEnabled(false);
        // The cast holds because the manager created above is a LinearLayoutManager.
        nestedScroll.setOnScrollChangeListener(new PosCashActivitiesScrollListener(
            this,
            (LinearLayoutManager) layoutManager
        ));
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }
}
