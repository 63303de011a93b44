/*
 * Screen that lists the recharge products of the current category and starts checkout for the one
 * the user picks. Company and cellphone come from the intent extras on first start or from the
 * saved state after recreation, while category and products come from the session through
 * ProductListViewModel. onCreate must run restoreState before setupActionBar, because the title
 * and the fallback check use the category that readExtras assigns. A pick reaches
 * onProductSelected, which hands a CheckoutBody to the view model's inherited checkout logic.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.productlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quanerex.android.singleplayer.cellphonerecharge.R;
import com.quanerex.android.singleplayer.cellphonerecharge.adapters.ProductAdapter;
import com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm.ViewModelFactory;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Cellphone;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Company;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Product;
import com.quanerex.android.singleplayer.cellphonerecharge.listeners.CategoryCallback;
import com.quanerex.android.singleplayer.cellphonerecharge.utils.CheckoutFallbackUrls;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.Category;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.AbstractCheckoutActivity;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.CheckoutBody;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.service.CellphoneRechargeCheckoutService;
import com.quanerex.android.singleplayer.core.tracking.Tracker;
import com.quanerex.android.singleplayer.core.intents.DeepLinkIntentFactory;
import com.quanerex.android.singleplayer.core.networking.NetworkServiceProvider;
import com.quanerex.android.singleplayer.core.widgets.SpacingItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ProductListActivity extends
        AbstractCheckoutActivity<ProductListViewModel> implements CategoryCallback<Product> {

    private ProductAdapter adapter;
    private Cellphone cellphone;
    private Company company;
    private Category category;

    /**
     * These extra keys must match the keys read in restoreState and written in
     * onSaveInstanceState, and the first start fails unless both extras are present.
     */
    public static Intent createIntent(Context context, Company company, Cellphone cellphone) {
        return DeepLinkIntentFactory.createIntent(context, ProductListActivity.class)
                .putExtra("extra_company", company)
                .putExtra("cellPhone", cellphone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);
        setupActionBar();
        Tracker.setEnabled(true).track(this, "PACKAGES", null);
    }

    private void restoreState(Bundle savedInstanceState) {
        // On a first start both extras must be present or an AssertionError is thrown. After
        // recreation the saved bundle is read instead, and products are restored from that bundle
        // rather than loaded again.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("cellPhone")
                    && bundle.containsKey("extra_company")) {
                readExtras(bundle);
                observeProducts();
            } else {
                throw new AssertionError(
                        "Phone number, Company Id and area code are required. " +
                                "Use it's static factory method RecommendedProductActivity.getIntent()");
            }
        } else {
            readExtras(savedInstanceState);
            // readExtras must run first here, because it builds the adapter through
            // setupRecyclerView.
            adapter.setItems(savedInstanceState.getParcelableArrayList("products_key"));
            getViewModel().showLayout();
        }
    }

    private void readExtras(Bundle bundle) {
        cellphone = bundle.getParcelable("cellPhone");
        company = bundle.getParcelable("extra_company");
        // The category is read from the session through the view model, not from the bundle, so
        // onSaveInstanceState does not save it.
        category = getViewModel().getCategory();
        setupRecyclerView();
    }

    private void setupActionBar() {
        final ActionBar supportActionBar = getSupportActionBar();
        // A null category opens the fallback deep link and finishes this activity. Otherwise the
        // title is computed from category.name and the amount list title string.
        if (category == null) {
            launchIntent(DeepLinkIntentFactory.createIntent(this, Uri.parse(CheckoutFallbackUrls.getFallbackUrl())));
        } else if (supportActionBar != null) {
            supportActionBar.a(StringUtils.e(category.name, getString(R.string.sp_cr_amountList_title)));
        }
    }

    private void setupRecyclerView() {
        // The adapter type depends on the session category's showAmountsOnly flag, and this
        // activity is passed as the callback for product picks.
        adapter = getViewModel().createAdapter(this);
        RecyclerView recycler =
                (RecyclerView) findViewById(R.id.activity_recommended_amount_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.a(new SpacingItemDecoration(this));
        recycler.setAdapter(adapter);
    }

    private void observeProducts() {
        // Each list delivered through the live data replaces the adapter items and shows the
        // layout.
        getViewModel().getProductsLiveData().observe(this, this::showProducts);
        getViewModel().loadProducts();
    }

    private void showProducts(List<Product> products) {
        getViewModel().showLayout();
        adapter.setItems(products);
    }

    @Override
    public void onRetry() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the view model reports that a payment has started, the layout is shown again on
        // resume.
        if (getViewModel().isPaymentStarted()) {
            getViewModel().showLayout();
        }
    }

    @Override
    protected ViewModelFactory<ProductListViewModel> createViewModelFactory() {
        // The service comes from the shared Retrofit instance. Only the application context goes
        // to the view model, wrapped in a WeakReference, so the view model holds no reference to
        // this activity.
        CellphoneRechargeCheckoutService checkoutService =
                NetworkServiceProvider.getInstance().getRetrofit()
                        .create(CellphoneRechargeCheckoutService.class);
        return new ProductListViewModel.Factory(
                new WeakReference<>(getApplicationContext()), checkoutService);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sp_cr_activity_product_list;
    }

    @Override
    protected String getFlowName() {
        return "PACKAGES";
    }

    @Override
    public void onProductSelected(Product product) {
        // The request body combines the cellphone and company from the extras with the chosen
        // product.
        getViewModel().loadCheckoutData(new CheckoutBody(cellphone, company, product));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // readExtras and restoreState read these same keys back on recreation, and the adapter
        // items are copied into an ArrayList for the bundle.
        outState.putParcelableArrayList("products_key", new ArrayList<>(adapter.getItems()));
        outState.putParcelable("extra_company", company);
        outState.putParcelable("cellPhone", cellphone);
        super.onSaveInstanceState(outState);
    }

    private void launchIntent(Intent intent) {
        // The intent gets FLAG_ACTIVITY_CLEAR_TOP, and finish then closes this screen so it does
        // not stay beneath the target.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
