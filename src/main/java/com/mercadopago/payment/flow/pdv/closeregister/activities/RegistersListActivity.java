/*
 * Shows the past register shifts of one point of sale, which arrives as a SavedPOS in the "store"
 * extra, and lets the user page through them and open any shift's detail. createPresenter gives
 * the presenter that POS and a data source. The presenter answers through the RegistersListView
 * callbacks, which switch between the list, the empty state, the load-more spinner and an error
 * snackbar. The load-more button, retry() and the snackbar action all call loadNextPage, so each
 * of them continues the same paging.
 */
package com.mercadopago.payment.flow.pdv.closeregister.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.pdv.closeregister.RegistersAdapter;
import com.mercadopago.payment.flow.pdv.closeregister.data.RegistersDataSource;
import com.mercadopago.payment.flow.pdv.closeregister.presenter.RegistersListPresenter;
import com.mercadopago.payment.flow.pdv.closeregister.view.RegistersListView;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSShift;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.SavedPOS;
import com.mercadopago.sdk.util.StringUtils;

import java.util.List;

public class RegistersListActivity extends BaseActivity2<RegistersListView, RegistersListPresenter>
    implements RegistersAdapter.OnRegisterClickListener, RegistersListView {

    /**
     * Holds the shown shifts: showRegisters adds a page to what it already has, while
     * appendRegisters replaces its whole content.
     */
    private RegistersAdapter adapter;

    private RecyclerView recyclerView;
    private MeliButton loadMoreButton;
    private MeliSpinner loadMoreProgress;
    private ConstraintLayout emptyStateView;
    private ConstraintLayout registerListView;
    /**
     * Assigned only in createPresenter, and null when the intent has no "store" extra;
     * showStoreName and openRegisterDetail both check for null.
     */
    private SavedPOS savedPos;

    private final String screenName = "REPORTS";

    @Override
    protected RegistersListPresenter createPresenter() {
        // PosSelectionActivity puts its SavedPOS under this same "store" key.
        savedPos = getIntent().getParcelableExtra("store");
        RegistersDataSource dataSource = new RegistersDataSource(getApplicationContext());
        return new RegistersListPresenter(dataSource, savedPos);
    }

    @Override
    public RegistersListView getView() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register_list;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.last_registers);
        showToolbar(true);
        initViews();
    }

    private void initViews() {
        registerListView = (ConstraintLayout) findViewById(R.id.register_list_view);
        emptyStateView = (ConstraintLayout) findViewById(R.id.empty_state);
        recyclerView = (RecyclerView) findViewById(R.id.register_recycler_view);
        loadMoreButton = (MeliButton) findViewById(R.id.load_more_button);
        loadMoreProgress = (MeliSpinner) findViewById(R.id.load_more_progress);
        loadMoreButton.setOnClickListener(this::onLoadMoreClicked);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        adapter = new RegistersAdapter(this);
        adapter.setOnRegisterClickListener(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
    }

    private void onLoadMoreClicked(final View v) {
        getPresenter().loadNextPage();
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while the
     * spinner shows.
     */
    @Override
    public void showLoading() {
        loadMoreProgress.setVisibility(View.VISIBLE);
        loadMoreButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        loadMoreButton.setVisibility(View.VISIBLE);
        loadMoreProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * On the last page the button goes GONE, so no more pages can be requested. hideLoading makes
     * it VISIBLE again, so that GONE holds only if hideLoading runs before this method.
     */
    @Override
    public void showRegisters(final List<POSShift> shifts, final boolean isLastPage) {
        adapter.addShifts(shifts);
        loadMoreButton.setVisibility(isLastPage ? View.GONE : View.VISIBLE);
    }

    /**
     * Leaves the empty state, shows the list, refreshes the store label and swaps the adapter
     * content for this list.
     */
    @Override
    public void appendRegisters(final List<POSShift> shifts, final boolean isLastPage) {
        emptyStateView.setVisibility(View.GONE);
        registerListView.setVisibility(View.VISIBLE);
        showStoreName();
        adapter.setShifts(shifts);
        loadMoreButton.setVisibility(isLastPage ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the label from the POS name and store description. With both it gives "Caja 1 |
     * Centro". With one it gives that one alone, and with neither the TextView is hidden. When
     * savedPos is null nothing is changed.
     */
    private void showStoreName() {
        if (savedPos != null) {
            final String cashier = savedPos.getPosName();
            final String store = savedPos.getStoreDescription();
            final String storeName;
            if (!StringUtils.isEmpty(cashier)) {
                if (!StringUtils.isEmpty(store)) {
                    storeName = cashier + " | " + store;
                } else {
                    storeName = cashier;
                }
            } else if (!StringUtils.isEmpty(store)) {
                storeName = store;
            } else {
                storeName = null;
            }
            final TextView sotrefisplay = (TextView) findViewById(R.id.cashier_store_name);

            if (!StringUtils.isEmpty(storeName)) {
                sotrefisplay.setVisibility(View.VISIBLE);
                sotrefisplay.setText(storeName);
            } else {
                sotrefisplay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showEmptyState() {
        emptyStateView.setVisibility(View.VISIBLE);
        registerListView.setVisibility(View.GONE);
    }

    /**
     * The error view is hidden first, so it does not stay on screen over the new request.
     */
    @Override
    public void retry() {
        hideErrorView();
        getPresenter().loadNextPage();
    }

    @Override
    public void showCollaboratorsShield() {
        // The behaviour may not be registered for this activity, hence the null check before
        // turning the shield on.
        final CollaboratorsShieldBehaviour collaboratorsShieldBehaviour =
            getBehaviourCollection().getBehaviour(CollaboratorsShieldBehaviour.class);

        if (collaboratorsShieldBehaviour != null) {
            collaboratorsShieldBehaviour.setShowShield(true);
            collaboratorsShieldBehaviour.onResume();
        }
    }

    @Override
    public void showErrorSnackbar() {
        // LENGTH_INDEFINITE keeps the message until the user taps retry, which dismisses it and
        // asks for the next page again.
        final MeliSnackbar snackbar = MeliSnackbar
            .make(registerListView, getString(R.string.core_something_went_wrong),
                BaseTransientBottomBar.LENGTH_INDEFINITE, 2);

        snackbar
            .setAction(getString(R.string.core_retry).toUpperCase(), v -> onRetryClicked(snackbar, v));
        snackbar.show();
    }

    private void onRetryClicked(final MeliSnackbar snackbar, final View view) {
        snackbar.dismiss();
        getPresenter().loadNextPage();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the exit uses the slide-down animation, the counterpart of the
        // slide-up entry started from PosSelectionActivity.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down_medium);
    }

    /**
     * Passes the shift and, when savedPos is set, its store description and POS name as labels.
     * ACTIONABLES_EXTRA is false for every detail opened from this list.
     */
    @Override
    public void openRegisterDetail(final POSShift shift) {
        final Intent intent = new Intent(this, RegisterDetailActivity.class);
        intent.putExtra("pos_shift", shift);
        if (savedPos != null) {
            intent.putExtra("store", savedPos.getStoreDescription());
            intent.putExtra("cashier", savedPos.getPosName());
        }
        intent.putExtra(RegisterDetailActivity.ACTIONABLES_EXTRA, false);
        startActivity(intent);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public String getTrackingCategory() {
        return "point_payment";
    }
}
