/*
 * Shows the preset amounts from a StoreResponse passed in the launching intent, lets the user pick
 * one or follow the other-amount action, and hands each choice to an AmountListPresenter. The
 * presenter is built from that response, the in-store repository and the current session id, and
 * calls back through AmountListView to show loading, errors, the payment flow or further deep
 * links. The tip screen is started for a result, and when it ends with RESULT_OK or 666 this
 * screen passes that result up and closes.
 */
package com.quanerex.android.instore.amount_selection.ui.list;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.errorhandler.DialogUtils;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.amount_selection.ui.AmountListView;
import com.quanerex.android.instore.amount_selection.ui.list.adapter.GenericAdapter;
import com.quanerex.android.instore.amount_selection.ui.list.adapter.ProductAdapter;
import com.quanerex.android.instore.checkout.px.PXBehaviour;
import com.quanerex.android.instore.checkout.px.PXComponent;
import com.quanerex.android.instore.core.configuration.ExternalConfiguration;
import com.quanerex.android.instore.core.di.InStoreDependencies;
import com.quanerex.android.instore.core.di.InStoreDependenciesProvider;
import com.quanerex.android.instore.core.ui.base.InStoreBaseActivity;
import com.quanerex.android.instore.dtos.AdditionalInfo;
import com.quanerex.android.instore.dtos.Product;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TopView;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;
import com.quanerex.android.instore.session.SessionManager;
import com.quanerex.android.ui.legacy.utils.ViewStateUtils;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;

import java.util.Arrays;
import java.util.Locale;

public class AmountListActivity extends InStoreBaseActivity
        implements AmountListView {

    private MeliSpinner spinner;
    private FrameLayout productsLayout;
    /**
     * Package-private and filled from the "store_response" extra in onCreate; the title, the
     * product list and the presenter all read it.
     */
    StoreResponse storeResponse;

    /**
     * Row callbacks for GenericAdapter: a click passes the product's price to the presenter, and
     * binding writes the product's price label into the row's price view.
     */
    private final ProductAdapter productAdapter = new ProductAdapter<Product>() {

        @Override
        public void onItemClicked(Product item) {
            ((AmountListPresenter) AmountListActivity.this.getPresenter())
                    .onAmountSelected(item.getPrice());
        }

        @Override
        public void bindViewHolder(Product item, GenericAdapter.ViewHolder holder) {
            TextView priceTextView = (TextView) holder.itemView.findViewById(R.id.instore_product_price);

            priceTextView.setText(item.getPriceLabel());
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return createAmountListPresenter();
    }

    @Override
    public BaseView createViewState() {
        // The activity itself is the view, so the view state is this same instance.
        return getView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so this animation pair is requested each time the screen comes
        // to the front, not only after the first launch.
        overridePendingTransition(R.anim.instore_right_to_left, R.anim.instore_no_change_animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Read before super.onCreate so the field is already set if the base class creates the
        // presenter there, since createAmountListPresenter passes storeResponse on.
        storeResponse = (StoreResponse) getIntent().getSerializableExtra("store_response");

        super.onCreate(savedInstanceState);

        setContentView(R.layout.instore_select_price);

        spinner = (MeliSpinner) findViewById(R.id.select_price_spinner);
        productsLayout = (FrameLayout) findViewById(R.id.instore_products_list_layout);

        // getComponent can return null, so the back style is only applied when a
        // NavigationComponent is present.
        NavigationComponent component = getComponent(NavigationComponent.class);
        if (component != null) {
            component.setStyle(NavigationComponent.Style.BACK);
        }
        showTopView(storeResponse.topView);
        initViews();
        setupProductList();
    }

    private void showTopView(TopView topView) {
        TextView title = (TextView) findViewById(R.id.instore_verify_amount);
        // With no top view the title is left with the visibility given by the layout.
        if (topView != null) {
            title.setText(topView.getMessage());
            title.setVisibility(View.VISIBLE);
        }
    }

    private void setupProductList() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.instore_products_list);
        TextView otherAmountButton = (TextView) findViewById(R.id.instore_other_amount);

        // Arrays.asList wraps the products array, so storeResponse.products must be non-null; a
        // null array throws NullPointerException here.
        GenericAdapter<Product> productGenericAdapter = new GenericAdapter<> (
                Arrays.asList(storeResponse.products),
                productAdapter,
                R.layout.instore_product_row);

        recyclerView.setAdapter(productGenericAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Turns off nested scrolling for the list, so it does not take part in nested scroll
        // dispatch with its parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // Uses only the first action, so actions must hold at least one entry; openLink reads the
        // link from this same entry.
        otherAmountButton.setText(storeResponse.additionalInfo.actions.get(0).label);

        otherAmountButton.setOnClickListener(this::onOtherAmountClicked);
    }

    private void onOtherAmountClicked(View view) {
        ((AmountListPresenter) getPresenter()).onOtherAmountSelected();
    }

    @Override
    public void openLink() {
        Intent intent = new DeepLinkIntent(
                getBaseContext(),
                Uri.parse(storeResponse.additionalInfo.actions.get(0).link));
        // SINGLE_TOP reuses the target activity if it is already on top instead of stacking a new
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Forwards the serialized extra from the launching intent itself, not the storeResponse
        // field.
        intent.putExtra(
                "store_response",
                getIntent().getSerializableExtra("store_response"));
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        spinner.setVisibility(View.VISIBLE);
        // Dims the product list with 0.3f while the spinner shows; hideLoading restores it.
        ViewStateUtils.dim(productsLayout, 0.3f);
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
        ViewStateUtils.restore(productsLayout);
    }

    @Override
    public void showError(Integer code) {
        // The dialog's action retries through the presenter, and its color is dark grey when code
        // is null and black otherwise.
        DialogUtils.show(this, code, this::retry)
                .setActionColor(code == null ? R.color.ui_components_dark_grey_color : R.color.ui_components_black_color);
    }

    private void retry() {
        ((AmountListPresenter) getPresenter()).retry();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the spinner and the dimming on leaving, so the screen does not come back still
        // showing a loading state.
        hideLoading();
    }

    @Override
    public void clearState() {
        // Nothing to clear.
    }

    @Override
    public void launchPaymentFlow(CheckoutData checkoutData, TrackingInfo trackingInfo,
            ExternalConfiguration externalConfiguration) {
        PXComponent pxComponent = getComponent(PXComponent.class);
        // Hands the whole payment flow to the PXComponent found among this activity's components.
        pxComponent.launchLazyPaymentFlow(checkoutData, trackingInfo, externalConfiguration);
    }

    @Override
    public void openAdditionalInfo(String link, AdditionalInfo additionalInfo, TrackingInfo trackingInfo) {
        Intent intent = new DeepLinkIntent(this, Uri.parse(link));
        intent.putExtra("additional_info", additionalInfo);
        intent.putExtra("tracking_info", trackingInfo);
        startActivity(intent);
    }

    @Override
    public void openTipDeepLink(StoreResponse storeResponse) {
        // The tip screen's deep link comes from a string resource, and the store response given by
        // the presenter travels with it as an extra.
        Intent intent = new DeepLinkIntent(this, Uri.parse(getString(R.string.instore_tip_deepLink)));
        intent.putExtra("store_response", storeResponse);
        // Request code for the tip screen, checked in onActivityResult
        startActivityForResult(intent, 8293);
    }

    /**
     * Protected so a subclass can supply another presenter; the session id is read once, when the
     * presenter is made.
     */
    protected AmountListPresenter createAmountListPresenter() {
        InStoreDependencies dependencies = InStoreDependenciesProvider.get(this);

        return new AmountListPresenter(storeResponse,
                dependencies.getRepository(),
                SessionManager.getInstance().getSessionId(),
                new AmountListInteractor());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: the tip screen ends with RESULT_OK, so this screen returns RESULT_OK with the
        // same data and finishes; RESULT_CANCELED or any other code leaves the list open.
        if (requestCode == 8293 &&
                (resultCode == RESULT_OK || resultCode == 666)) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    protected void trackScreen() {
        ((AmountListPresenter) getPresenter()).trackView();
        // The page path is uppercased with the default locale, so "/instore/amount/price_list/" is
        // sent as "/INSTORE/AMOUNT/PRICE_LIST/" together with the site and user ids.
        GATracker.trackPage(AuthSession.getSiteId(),
                        "/instore/amount/price_list/".toUpperCase(Locale.getDefault()),
                        AuthSession.getUserId(), this);
    }

    @Override
    public void onBackPressed() {
        ((AmountListPresenter) getPresenter()).onBackPressed();
        // The presenter has already been told by this point, before the base class handles back.
        super.onBackPressed();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // Adds the payment behaviour and an action bar with a back action on top of whatever
        // super.onBehavioursCreated registered.
        behaviours.addBehaviour(new PXBehaviour());
        behaviours.addBehaviour(new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK).build());
    }

    public AmountListView getView() {
        return this;
    }
}
