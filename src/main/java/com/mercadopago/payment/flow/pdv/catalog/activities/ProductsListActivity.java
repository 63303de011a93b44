/*
 * Lists the user's catalog products with a live text filter and entry points to create a product,
 * edit one, or go to payment. A ProductsListPresenter built on a ProductRepository drives the
 * screen through the ProductsListView callbacks. showLoading and hideLoading toggle progress,
 * showProducts fills the ProductsAdapter and reveals the list, and showEmptyState swaps in the
 * empty layout. Each edit in the search field filters the adapter, and while the field has focus
 * the action buttons are hidden. Product results are forwarded to the presenter, and the presenter
 * requests editing through openEditProduct.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.design.views.text.BackListenerEditText;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.catalog.adapters.ProductsAdapter;
import com.mercadopago.payment.flow.pdv.catalog.data.ProductRepository;
import com.mercadopago.payment.flow.pdv.catalog.presenters.ProductsListPresenter;
import com.mercadopago.payment.flow.pdv.catalog.views.ProductsListView;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.mercadopago.payment.flow.utils.ui.UiUtils;
import com.mercadopago.sdk.tracking.Tracker2;

import java.util.ArrayList;
import java.util.List;

public class ProductsListActivity extends BaseActivity2
        implements ProductsAdapter.ProductsAdapterListener, ProductsListView {

    private View goToPaymentButton;
    private View searchContainer;
    private View cardContainer;
    private View closeSearchButton;
    private View emptyLayout;
    private View productsLayout;
    private BackListenerEditText searchEditText;
    /**
     * Starts with an empty list; showProducts later replaces the data, and the search watcher
     * filters whatever the adapter holds.
     */
    private ProductsAdapter productsAdapter;
    private View buttonsContainer;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getView();
    }

    public static void startFromContext(Context context) {
        Intent intent = new Intent(context, ProductsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean hasCatalogueAccess() {
        // True when the collaborator lacks the "catalogue" scope.
        return CollaboratorScopes.hasMissingScope(new String[]{"catalogue"});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiUtils.applyWindowStyle(this);
        setupViews();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    protected ProductsListPresenter buildPresenter() {
        ProductRepository productRepository = new ProductRepository(getApplicationContext());
        return new ProductsListPresenter(productRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.point_activity_products_list;
    }

    private void setupViews() {
        View createProductButton = findViewById(R.id.point_products_list_create_product_button);
        View emptyCreateProductButton = findViewById(R.id.point_products_list_empty_create_product_button);
        RecyclerView productsRecycler = (RecyclerView) findViewById(R.id.point_catalog_products_recycler);
        productsLayout = findViewById(R.id.point_catalog_products_layout);
        emptyLayout = findViewById(R.id.point_products_list_empty_layout);
        cardContainer = findViewById(R.id.point_product_list_card_container);
        closeSearchButton = findViewById(R.id.point_catalog_products_close_search_icon);
        goToPaymentButton = findViewById(R.id.point_products_list_go_to_payment_button);
        searchContainer = findViewById(R.id.point_catalog_products_search_container);
        searchEditText = (BackListenerEditText) findViewById(R.id.point_catalog_products_search_edit_text);
        buttonsContainer = findViewById(R.id.point_products_list_buttons_container);

        searchEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        productsAdapter = new ProductsAdapter(new ArrayList<>());
        productsAdapter.setListener(this);
        productsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        productsRecycler.setAdapter(productsAdapter);

        // Search mode follows the field's focus, so tapping the field enters it and any loss of
        // focus leaves it.
        searchEditText.setOnFocusChangeListener(this::onSearchFocusChanged);
        closeSearchButton.setOnClickListener(this::onCloseSearchClicked);
        createProductButton.setOnClickListener(this::onCreateProductClicked);
        emptyCreateProductButton.setOnClickListener(this::onEmptyCreateClicked);
        goToPaymentButton.setOnClickListener(this::onGoToPaymentClicked);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the empty text set by hideSearch, which passes an
                // empty query to the adapter's filter.
                productsAdapter.getFilter().filter(s.toString());
            }
        });
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            showSearch();
        } else {
            hideSearch();
        }
    }

    private void onCloseSearchClicked(View v) {
        hideSearch();
    }

    private void onCreateProductClicked(View v) {
        openNewProduct();
    }

    private void onEmptyCreateClicked(View v) {
        openNewProduct();
    }

    private void onGoToPaymentClicked(View v) {
        openPaymentFlow();
    }

    /**
     * Finishing this list after starting the payment flow removes it from the back stack, so going
     * back from payment does not return here.
     */
    private void openPaymentFlow() {
        Intent intent = FlowNavigator.getInstance().buildIntent(this, 99);
        intent.putExtra("OPEN_CATALOG", true);
        startActivity(intent);
        finish();
    }

    /**
     * Hides the action buttons while searching; the close icon shown here calls hideSearch.
     */
    private void showSearch() {
        buttonsContainer.setVisibility(View.GONE);
        searchEditText.requestFocus();
        closeSearchButton.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the text fires the watcher, so the filter runs again with an empty query. Focus
     * then moves to searchContainer, away from the edit text.
     */
    private void hideSearch() {
        hideKeyBoard(searchEditText);
        searchEditText.setText("");
        buttonsContainer.setVisibility(View.VISIBLE);
        closeSearchButton.setVisibility(View.INVISIBLE);
        searchContainer.requestFocus();
    }

    /**
     * Starts product creation with no category and request code 1, while editing uses 2, so the
     * two flows can be told apart in their results.
     */
    private void openNewProduct() {
        Tracker2.track("CATALOG", "NEW_PRODUCT");
        CreateProductActivity.startWithCategory(this, null, 1);
    }

    @Override
    public String getScreenName() {
        return "CATALOG_ABM/PRODUCT_LIST";
    }

    @Override
    public void onProductResult(int resultCode, Product product) {
        ((ProductsListPresenter) getPresenter()).onProductResult(resultCode, product);
    }

    /**
     * On tablet landscape this also re-shows the buttons container and the card that
     * showEmptyState hid; on other layouts those views keep their current visibility.
     */
    @Override
    public void showProducts(List<Product> products) {
        hideProgress();
        emptyLayout.setVisibility(View.GONE);
        productsLayout.setVisibility(View.VISIBLE);
        productsAdapter.setProducts(products);
        if (getResources().getBoolean(R.bool.isTabletLandscape)) {
            buttonsContainer.setVisibility(View.VISIBLE);
            cardContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * The go-to-payment button is hidden on every layout, while the buttons container and the card
     * are hidden only on tablet landscape.
     */
    @Override
    public void showEmptyState() {
        hideProgress();
        emptyLayout.setVisibility(View.VISIBLE);
        productsLayout.setVisibility(View.GONE);
        goToPaymentButton.setVisibility(View.GONE);
        if (getResources().getBoolean(R.bool.isTabletLandscape)) {
            buttonsContainer.setVisibility(View.GONE);
            cardContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 2 separates edits from product creation, which uses 1.
     */
    @Override
    public void openEditProduct(Product product) {
        EditProductActivity.startWithProduct(this, product, 2);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    public ProductsListView getView() {
        return this;
    }
}
