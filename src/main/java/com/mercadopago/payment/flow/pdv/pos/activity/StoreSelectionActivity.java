/*
 * Shows the user's stores in a paged list, lets the user pick one, and opens point-of-sale
 * selection, an opt-in store screen or the next flow step. onCreate reads intent extras to choose
 * titles, card styling and the saved selection. The StoreSelectionPresenter then calls back into
 * showStores, updateStores, setLoadingMore, setAllPagesLoaded and the skeleton and error methods.
 * Scrolling the enclosing NestedScrollView asks the presenter for further pages, gated by two
 * flags. Screens started with request codes 100 and 101 report back through onActivityResult.
 */
package com.mercadopago.payment.flow.pdv.pos.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.design.decoration.DividerDecoration;
import com.mercadopago.design.widgets.skeleton.SkeletonLayout;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.closeregister.activities.OptinStoreActivity;
import com.mercadopago.payment.flow.pdv.pos.adapter.StoreListAdapter;
import com.mercadopago.payment.flow.pdv.pos.repository.StoreSelectionRepository;
import com.mercadopago.payment.flow.pdv.pos.presenter.StoreSelectionPresenter;
import com.mercadopago.payment.flow.pdv.pos.view.StoreSelectionView;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSResponse;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.PointOfSale;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.SavedPOS;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.Store;

public class StoreSelectionActivity extends BaseActivity2 implements StoreListAdapter.OnStoreActionListener, StoreSelectionView {

    RecyclerView storesRecyclerView;

    CardView posCardView;

    SkeletonLayout skeletonView;

    MeliSpinner loadMoreProgress;

    StoreListAdapter storesAdapter;

    TextView titleView;

    TextView subtitleView;

    NestedScrollView nestedScrollView;

    /**
     * Set from the COMES_FROM_OPTIN boolean extra; it is handed to the presenter and the adapter
     * and switches the titles and card styling in onCreate.
     */
    private boolean comesFromOptin;
    /**
     * Current selection shown by the adapter and forwarded to PosSelectionActivity; taken from the
     * SAVED_POS extra when present, otherwise from FlowPreferences.
     */
    private SavedPOS savedPos;

    /**
     * Paging guards read by onScrolled and set by the presenter through setLoadingMore and
     * setAllPagesLoaded, so a scroll during a running load or after the last page sends no
     * request.
     */
    private boolean isLoadingMore = false;
    private boolean allPagesLoaded = false;

    /**
     * Supplies the presenter; the casts of getPresenter() to StoreSelectionPresenter throughout
     * this class depend on it being that type.
     */
    @Override
    protected MvpBasePresenter createToolbarModel() {
        return createPresenter();
    }

    @Override
    public MvpBaseView getNavigationModel() {
        return getStoreSelectionView();
    }

    public StoreSelectionView getStoreSelectionView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the steps below use subtitleView, titleView and posCardView.
        initViews();
        comesFromOptin = getIntent().getBooleanExtra("COMES_FROM_OPTIN", false);

        ((StoreSelectionPresenter) getPresenter()).setComesFromOptin(comesFromOptin);

        // Site MLM gets the shop strings and every other site the branch strings; the opt-in block
        // below runs afterwards and replaces the title.
        if (AuthSession.getSiteId().equals("MLM")) {
            setTitle(R.string.select_one_shop);
            subtitleView.setText(R.string.your_charges_shop);
        } else {
            setTitle(R.string.select_one_branch);
            subtitleView.setText(R.string.your_charges_branch);
        }

        // Opt-in mode hides both header texts and flattens the card to no elevation, no corner
        // radius, full width and zero margins, replacing its layout params.
        if (comesFromOptin) {
            setTitle(R.string.point_cash_count);
            titleView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.GONE);
            posCardView.setCardElevation(0);
            posCardView.setRadius(0);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,0,0);
            posCardView.setLayoutParams(params);
        }

        // Only the presence of SHOULD_RELOAD matters, not its value; the skeleton stays until the
        // presenter calls hideSkeleton.
        if (getIntent().hasExtra("SHOULD_RELOAD")) {
            ((StoreSelectionPresenter) getPresenter()).reloadStores();
            showSkeleton();
        }

        if (getIntent().hasExtra("SAVED_POS")) {
            this.savedPos = getIntent().getParcelableExtra("SAVED_POS");
        } else {
            this.savedPos = FlowPreferences.getSavedPos(this);
        }

    }

    /**
     * Keeps the base style only when means of payment is chooser and neither COMES_FROM_MODAL nor
     * COMES_FROM_OPTIN is present. Presence alone counts, so a COMES_FROM_OPTIN extra of false
     * still gives BACK, unlike onCreate, which reads its value.
     */
    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        if (FlowPreferences.getMeansOfPayment(this).equals("chooser")
                && !getIntent().hasExtra("COMES_FROM_MODAL") && !getIntent().hasExtra("COMES_FROM_OPTIN")) {
            return super.getNavigationStyle();
        } else {
            return NavigationComponent.Style.BACK;
        }
    }

    private void initViews() {
        storesRecyclerView = findViewById(R.id.pos_recycler);
        posCardView = findViewById(R.id.select_pos_cardview);
        loadMoreProgress = findViewById(R.id.load_more_progress);
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        nestedScrollView = findViewById(R.id.nested_scroll);
    }

    protected StoreSelectionPresenter createPresenter() {
        return new StoreSelectionPresenter(new StoreSelectionRepository(getApplicationContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_pos;
    }

    /**
     * STORES_LIST only when COMES_FROM_OPTIN is true; a missing intent or a false or absent extra
     * gives SELECT_STORE.
     */
    @Override
    public String getTrackingEvent() {
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra("COMES_FROM_OPTIN", false)) {
                return "STORES_LIST";
            }
            return "SELECT_STORE";
        }
        return "SELECT_STORE";
    }

    /**
     * Uses the same test as getTrackingEvent: pos_setup for the opt-in case, point_payment
     * otherwise.
     */
    @Override
    public String getFlowName() {
        if (getIntent() != null && getIntent().getBooleanExtra("COMES_FROM_OPTIN", false)) {
            return "pos_setup";
        }
        return "point_payment";
    }

    /**
     * The first call builds the adapter and list wiring once; later calls replace the whole list
     * and redraw it, while updateStores appends a page instead.
     */
    @Override
    public void showStores(POSResponse posResponse) {
        if ((storesAdapter == null)) {
            storesAdapter = new StoreListAdapter(this, posResponse.getStores(), false,
                    comesFromOptin, savedPos, this);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            storesRecyclerView.setLayoutManager(linearLayoutManager);
            storesRecyclerView.a(new DividerDecoration(this, 1));
            // With nested scrolling off, the list scrolls with the enclosing NestedScrollView,
            // which is why paging is watched from that view's listener.
            storesRecyclerView.setNestedScrollingEnabled(false);
            storesRecyclerView.setFocusable(false);
            storesRecyclerView.setAdapter(storesAdapter);
            nestedScrollView.setOnScrollChangeListener(createScrollListener(linearLayoutManager));
        } else {
            storesAdapter.setStores(posResponse.getStores());
            storesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Captures the layout manager so each scroll event can read the item counts from it.
     */
    private NestedScrollView.OnScrollChangeListener createScrollListener(final LinearLayoutManager linearLayoutManager) {
        return (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onScrolled(linearLayoutManager, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    private void onScrolled(LinearLayoutManager linearLayoutManager, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The three counts feed the paging test. For example, with 12, 8 and 20, the sum 20
        // reaches the total and 20 is at least 19, so a page is requested unless a load is running
        // or all pages are in. A total of 18 never pages.
        int firstVisibleItem = linearLayoutManager.x();
        int visibleItemCount = linearLayoutManager.n();
        int totalItemCount = linearLayoutManager.D();

        // Request the next page once the end of a full page is visible
        if (!isLoadingMore && !allPagesLoaded && (firstVisibleItem + visibleItemCount >= totalItemCount && visibleItemCount >= 0 )
                && totalItemCount >= 19) {
            ((StoreSelectionPresenter) getPresenter()).loadMoreStores();
        }
    }

    /**
     * Hides the card and shows a shimmering placeholder; each call builds a new SkeletonLayout,
     * and hideSkeleton hides the most recent one.
     */
    public void showSkeleton() {
        posCardView.setVisibility(View.GONE);
        skeletonView = new SkeletonLayout(this, findViewById(R.id.skeleton));
        skeletonView.setItemLayout(R.layout.skeleton_select_poi, 1, 0);
        skeletonView.startShimmer();
        skeletonView.show();
    }

    @Override
    public void hideSkeleton() {
        posCardView.setVisibility(View.VISIBLE);
        skeletonView.hide();
    }

    /**
     * Shows the error view; onReload below is the way back out of it.
     */
    @Override
    public void onRetry() {
        showErrorView();
    }

    /**
     * Clears the error view, asks the presenter to retry, and shows the skeleton until data
     * arrives.
     */
    @Override
    public void onReload() {
        hideErrorView();
        ((StoreSelectionPresenter) getPresenter()).retry();
        showSkeleton();
    }

    @Override
    public void onStoreChosen(final Store store) {
        Boolean unverifiedStore = store.isUnverifiedStore();
        // The store and its first point of sale are saved to FlowPreferences before navigating, so
        // later screens can read the selection.
        PointOfSale pointOfSale = store.getPos().get(0);
        FlowPreferences.saveSelectedPos(this, new SavedPOS(store, pointOfSale));

        // Navigation target 117 is used only for an unverified store when the site is MLA and
        // means of payment is point; every other case uses target 3.
        if (unverifiedStore && AuthSession.getSiteId().equals("MLA")  && FlowPreferences.getMeansOfPayment(getApplicationContext()).equals("point")) {
            startActivity(FlowNavigator.getInstance().createIntent(this, 117));
        } else {
            startActivity(FlowNavigator.getInstance().createIntent(this, 3));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes from openPosSelection: on success this screen passes the child's data on
        // as its own result and closes, so the selection reaches whoever opened it.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
        // Code 101 comes from openOptinStore; the stores are refreshed whatever the result code,
        // including a cancel.
        if (requestCode == 101) {
            ((StoreSelectionPresenter) getPresenter()).refreshStores();
        }
    }

    @Override
    public void openPosSelection(Store store) {
        // Passes the current selection and the chosen store, and copies COMES_ONBOARDING and
        // method only when the incoming intent carries them.
        Intent intent = new Intent(this, PosSelectionActivity.class);
        intent.putExtra("SAVED_POS", savedPos);
        intent.putExtra("STORE", store);
        if (getIntent().hasExtra("COMES_ONBOARDING")) {
            intent.putExtra("COMES_ONBOARDING", getIntent().getBooleanExtra("COMES_ONBOARDING", false));
        }
        if (getIntent().hasExtra("method")) {
            intent.putExtra("method", getIntent().getStringExtra("method"));
        }
        startActivityForResult(intent, 100);
    }

    @Override
    public void openOptinStore(Store store) {
        Intent intent = new Intent(getApplicationContext(), OptinStoreActivity.class);
        intent.putExtra("STORE", store);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onPosSelected(PointOfSale pointOfSale) {

    }

    /**
     * Leaves the choice of next step to the presenter.
     */
    @Override
    public void onStoreSelected(Store store) {
        ((StoreSelectionPresenter) getPresenter()).selectStore(store);
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        // The flag is set before the spinner changes, so a scroll event arriving during the load
        // is already blocked.
        this.isLoadingMore = loadingMore;
        if (loadingMore) {
            loadMoreProgress.setVisibility(View.VISIBLE);
        } else {
            loadMoreProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAllPagesLoaded(boolean areAllPagesLoaded) {
        this.allPagesLoaded = areAllPagesLoaded;
    }

    @Override
    @SuppressLint("Range")
    public void showLoadMoreError() {
        String errorMsg;
        // Site MLM gets the branches message and every other site the pos message, shown in a
        // snackbar anchored to the list.
        if (AuthSession.getSiteId().equals("MLM")) {
            errorMsg = getString(R.string.couldnt_load_more_branches);
        } else {
            errorMsg = getString(R.string.couldnt_load_more_pos);
        }

        MeliSnackbar.make(storesRecyclerView, errorMsg, 0, 2).show();
    }

    @Override
    public void updateStores(POSResponse posResponse) {
        // storesAdapter is created only in showStores, so the presenter must call that before any
        // appended page arrives here.
        storesAdapter.addStores(posResponse.getStores());
    }

}
