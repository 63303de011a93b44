/*
 * Lists the points of sale of the Store passed in the "STORE" extra and acts on the one picked. A
 * store with one POS picks it straight away. onPosSelected builds a SavedPOS and routes on
 * COMES_FROM_OPTIN. With it, the POS goes unsaved to RegistersListActivity under "store". Without
 * it, the POS is saved and either OpenPosActivity or the onboarding intent follows, forwarding any
 * "method" extra.
 */
package com.mercadopago.payment.flow.pdv.pos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.design.decoration.DividerDecoration;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.closeregister.activities.RegistersListActivity;
import com.mercadopago.payment.flow.pdv.pos.adapter.StoreListAdapter;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.PointOfSale;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.SavedPOS;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.Store;

public class PosSelectionActivity extends PaymentFlowActivity
        implements MvpView2, StoreListAdapter.OnStoreActionListener {

    private RecyclerView recyclerView;
    private Store store;
    private TextView titleView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = getIntent().getParcelableExtra("STORE");
        final boolean shouldSetLastPos = getIntent().getBooleanExtra("COMES_FROM_OPTIN", false);

        // finish() only schedules closing, so onCreate still runs the view and list setup below.
        if (store != null && store.getPos().size() == 1) {
            onPosSelected(store.getPos().get(0));
            finish();
        }

        initViews();
        setupPosList(shouldSetLastPos);
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.pos_recycler);
        titleView = (TextView) findViewById(R.id.title);
        final TextView subtitleView = (TextView) findViewById(R.id.subtitle);
        final CardView cardView = (CardView) findViewById(R.id.select_pos_cardview);
        setTitle(R.string.select_cashier);
        titleView.setText(R.string.which_cashier_are_you_charging);
        // Coming from optin, the headings are hidden and the card is flattened to full width with
        // no margins or rounding.
        if (getIntent().getBooleanExtra("COMES_FROM_OPTIN", false)) {
            titleView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.GONE);
            cardView.setCardElevation(0);
            cardView.setRadius(0);
            final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            cardView.setLayoutParams(params);
        }
    }

    private void setupPosList(final boolean shouldSetLastPos) {
        // The POS saved in preferences is passed in together with shouldSetLastPos; this activity
        // receives the adapter's selection callbacks.
        final StoreListAdapter adapter = new StoreListAdapter(this, store, false,
                shouldSetLastPos, FlowPreferences.getSavedPos(this), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.a(new DividerDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_pos;
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        // Only the presence of SHOW_DRAWER matters, not its value.
        if (getIntent() != null && getIntent().hasExtra("SHOW_DRAWER")) {
            return NavigationComponent.Style.NAVIGATION;
        }
        return NavigationComponent.Style.BACK;
    }

    @Override
    public String getScreenName() {
        return "SELECT_POS";
    }

    @Override
    public void onPosSelected(final PointOfSale pointOfSale) {
        final SavedPOS savedPOS = new SavedPOS(store, pointOfSale);
        // The optin path only opens the register list and does not save the POS to preferences.
        if (getIntent().getBooleanExtra("COMES_FROM_OPTIN", false)) {
            final Intent intent = new Intent(this, RegistersListActivity.class);
            intent.putExtra("store", savedPOS);
            startActivity(intent);
            // Slides the list in from below, matching the slide-down exit in
            // RegistersListActivity.onBackPressed.
            overridePendingTransition(R.anim.slide_in_up_medium, R.anim.hold);
        } else {
            FlowPreferences.saveSavedPos(this, savedPOS);
            // A POS with cash count enabled that is currently closed must open its working day
            // first; any other POS goes straight to onboarding.
            if (savedPOS.hasCashCountEnabled() && savedPOS.isClosed()) {
                OpenPosActivity.start(this, getIntent().getStringExtra("method"));
            } else {
                final Intent onboarding = FlowNavigator.getInstance().getIntent(this, 99);
                if (getIntent().hasExtra("method")) {
                    onboarding.putExtra("method",
                            getIntent().getStringExtra("method"));
                }
                startActivity(onboarding);
            }
        }
    }

    @Override
    public void onStoreSelected(final Store store) {
    }
}
