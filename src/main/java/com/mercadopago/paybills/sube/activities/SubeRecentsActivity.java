/*
 * Shows the recharges passed in through the launching intent and lets the user pick one or start a
 * new one. newIntent stores the list under "extra_recharge_info". onCreateActivity sets up the
 * RecyclerView, then loadRecharges reads that extra back and hands it to showRecharges, which
 * binds it through SubeRechargesAdapter. Picking a row forwards the recharge and the
 * paymentResponse field to SubeRecentsPresenter.selectRecharge, while the other-recharge button
 * opens SubeAddInfoActivity directly. paymentResponse is only filled when the presenter calls
 * setPaymentResponse, so both paths pass whatever it holds at click time, which may still be null.
 */
package com.mercadopago.paybills.sube.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mercadopago.commons.widgets.RippleDecoration;
import com.mercadopago.design.decoration.DividerDecoration;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.sube.adapters.SubeRechargesAdapter;
import com.mercadopago.paybills.sube.dto.SubeRecharge;
import com.mercadopago.paybills.sube.presenters.SubeRecentsPresenter;
import com.mercadopago.paybills.sube.views.SubeRecentsView;

import java.util.ArrayList;
import java.util.List;

public class SubeRecentsActivity extends SubeBaseActivity implements SubeRecentsView {

    private RecyclerView recyclerView;
    /**
     * Set only by setPaymentResponse and read by both click handlers; it is null until the
     * presenter delivers it.
     */
    private UtilityPaymentResponse paymentResponse;

    @Override
    protected MvpBasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return provideMvpView();
    }

    /**
     * The key must match the one loadRecharges reads; a list passed here is what the screen shows
     * on first load.
     */
    public static Intent newIntent(Context context, ArrayList<SubeRecharge> payments) {
        Intent intent = new Intent(context, SubeRecentsActivity.class);
        intent.putExtra("extra_recharge_info", payments);
        return intent;
    }

    @Override
    public void onBackPressed() {
        ((SubeRecentsPresenter) getPresenter()).onBackPressed();
        // The presenter is notified before the default back handling runs and leaves the screen.
        super.onBackPressed();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(View.GONE);
        }
        setRetainInstance(true);
        recyclerView = (RecyclerView) findViewById(PaybillsResources.Id.recent_recharge_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.a(new DividerDecoration(this, 1));
        recyclerView.a(new RippleDecoration(
                PaybillsResources.Drawable.ripple_item_rounded_bottom_white_background,
                PaybillsResources.Drawable.ripple_item_white_background,
                PaybillsResources.Drawable.ripple_item_rounded_bottom_white_background,
                PaybillsResources.Drawable.ripple_item_white_background));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        findViewById(PaybillsResources.Id.recharge_another_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parameters from an earlier selection are cleared on the shared response object
                // itself before it is handed on. A null response or a null parameter map skips the
                // clear, and a null response is still passed to SubeAddInfoActivity.createIntent.
                if (paymentResponse != null && paymentResponse.getParamsForAdditionalInfo() != null) {
                    paymentResponse.getParamsForAdditionalInfo().clear();
                }
                startActivity(SubeAddInfoActivity.createIntent(getApplicationContext(), paymentResponse));
            }
        });
        // Runs last because showRecharges sets the adapter on recyclerView, which needs its layout
        // manager and decorations already in place.
        loadRecharges();
    }

    private void loadRecharges() {
        final Bundle extras = getIntent().getExtras();
        // With no extras at all nothing is shown. With extras but no such key, extras.get returns
        // null and showRecharges receives a null list.
        if (extras != null) {
            final ArrayList<SubeRecharge> recentRecharges = (ArrayList<SubeRecharge>)
                    extras.get("extra_recharge_info");
            showRecharges(recentRecharges);
        }
    }

    /**
     * Each call builds a new adapter and replaces the previous one, so the list always reflects
     * only the latest recharges passed in.
     */
    public void showRecharges(final List<SubeRecharge> recharges) {
        findViewById(PaybillsResources.Id.recent_recharges).setVisibility(View.VISIBLE);
        SubeRechargesAdapter rechargeAdapter = new SubeRechargesAdapter(recharges, new SubeRechargesAdapter.
                RechargeSelectionListener() {
            @Override
            public void onRechargeSelected(SubeRecharge recharge) {
                ((SubeRecentsPresenter) getPresenter()).selectRecharge(recharge, paymentResponse);
            }

        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(rechargeAdapter);
        rechargeAdapter.notifyDataSetChanged();
    }

    @Override
    public void startAddInfo(UtilityPaymentResponse paymentResponse) {
        startActivity(SubeAddInfoActivity.createIntent(getApplicationContext(), paymentResponse));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Item id 0 is the id that menu.add in onCreateOptionsMenu gives the information icon.
        // True is returned for every item, even ones the base class already handled.
        if (item.getItemId() == 0) { // Information menu item
            startActivity(new Intent(this, SubeInformationActivity.class));
        }
        return true;
    }

    /**
     * A retry reloads through the presenter with the site id, not from the intent extra used on
     * first load.
     */
    @Override
    public void onRetry() {
        ((SubeRecentsPresenter) getPresenter()).loadRecharges(getSiteId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item has an empty title, so only the icon shows, and it keeps the default id 0 that
        // onOptionsItemSelected matches.
        menu.add("").setIcon(PaybillsResources.Drawable.ico_information).
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    protected SubeRecentsPresenter providePresenter() {
        return new SubeRecentsPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout.activity_sube_recents;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        // No menu resource is used; the information item is added in code by onCreateOptionsMenu.
        return 0;
    }

    @Override
    public void setPaymentResponse(UtilityPaymentResponse paymentResponse) {
        // The response is stored before the regular layout is shown, so it is available to the
        // click handlers once the screen becomes usable.
        this.paymentResponse = paymentResponse;
        showRegularLayout();
    }

    public SubeRecentsView provideMvpView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "SELECT_RECHARGE_CARD";
    }

}
