/*
 * Shows the products of one entity and sends a chosen product either to checkout or to a
 * payment-info lookup. The entity id comes from the launching intent: buildPresenter passes it
 * with the site id to EntityProductsPresenter, and onCreateActivity closes the screen when the
 * extra is missing. The presenter answers through showProducts, onPaymentInfoReady, onPaymentError
 * or showNetworkErrorState. After each navigation, the presenter's shouldFinish decides whether
 * this screen closes. A checkout result carrying a "back_to_root" action also closes it.
 */
package com.mercadopago.paybills.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.commons.widgets.RippleDecoration;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.adapters.ProductAdapter;
import com.mercadopago.paybills.checkout.activities.DigitalGoodsCheckoutActivity;
import com.mercadopago.paybills.dto.Product;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.presenters.EntityProductsPresenter;
import com.mercadopago.paybills.views.EntityProductsView;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityProductsActivity extends BillPaymentBaseActivity implements EntityProductsView {

    /**
     * Extra keys written by createIntentWithFlag and read back by this activity.
     */
    private static final String EXTRA_ENTITY_ID = "extras_entity_id";
    private static final String EXTRA_ENTITY_NAME = "extras_entity_name";
    private static final String EXTRA_ENTITY_ICON = "extras_entity_icon";
    private static final String EXTRA_FROM_DIGITAL_GOODS = "extras_from_digital_goods";

    private RecyclerView productsList;
    private ProductAdapter productsAdapter;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    /**
     * The default launch passes false for the digital-goods flag, so product taps use
     * loadPaymentInfo.
     */
    public static Intent createIntent(Context context, long entityId, String entityName, String entityIcon) {
        return createIntentWithFlag(context, entityId, entityName, entityIcon, false);
    }

    public static Intent createIntentWithFlag(Context context, long entityId, String entityName, String entityIcon,
        boolean fromDigitalGoods) {
        Intent intent = new Intent(context, EntityProductsActivity.class);
        intent.putExtra(EXTRA_ENTITY_ID, entityId);
        intent.putExtra(EXTRA_ENTITY_NAME, entityName);
        intent.putExtra(EXTRA_ENTITY_ICON, entityIcon);
        intent.putExtra(EXTRA_FROM_DIGITAL_GOODS, fromDigitalGoods);
        return IntentUtils.prepareIntent(context, intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        setTitle(R.string.bill_payment_add_info_options_title);

        // Without an entity id the screen closes before the list is built, so productsList and
        // productsAdapter stay null.
        if (!getIntent().hasExtra(EXTRA_ENTITY_ID)) {
            finish();
            return;
        }

        productsAdapter = new ProductAdapter(new ProductAdapter.ProductListener() {
            @Override
            public void onProductClicked(Product product) {
                onProductSelected(product);
            }
        });

        productsList = (RecyclerView) findViewById(R.id.products);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        productsList.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        productsList.addItemDecoration(dividerItemDecoration);

        productsList.addItemDecoration(new RippleDecoration(R.drawable.ripple_item_rounded_white_background,
            R.drawable.ripple_item_rounded_top_white_background, R.drawable.ripple_item_rounded_bottom_white_background,
            R.drawable.ripple_item_white_background));

        productsList.setAdapter(productsAdapter);
    }

    @Override
    public void onProductSelected(Product product) {
        // A missing flag reads as false. When true, checkout starts directly with the product.
        // Otherwise the presenter fetches payment info for the product and site and answers
        // through onPaymentInfoReady or onPaymentError.
        boolean fromDigitalGoods = getIntent().getBooleanExtra(EXTRA_FROM_DIGITAL_GOODS, false);
        if (fromDigitalGoods) {
            startActivity(DigitalGoodsCheckoutActivity.newIntent(this, product));
            if (((EntityProductsPresenter) getPresenter()).shouldFinish()) {
                finish();
            }
        } else {
            ((EntityProductsPresenter) getPresenter()).loadPaymentInfo(product, getSiteId());
        }
    }

    @Override
    public void onPaymentInfoReady(UtilityPaymentResponse response, Product product) {
        startActivity(BillPaymentInfoActivity.createIntent(this, response));
        // The normal layout is restored before the presenter decides whether to close this screen.
        showRegularLayout();
        if (((EntityProductsPresenter) getPresenter()).shouldFinish()) {
            finish();
        }
    }

    @Override
    public void onPaymentError(UtilityPaymentResponse response) {
        handlePaymentResponse(response);
        if (((EntityProductsPresenter) getPresenter()).shouldFinish()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with result data is inspected. A RESULT_OK carrying an Action with
        // id "back_to_root" finishes and skips the base handler; every other result falls through
        // to it.
        if (100 == requestCode && data != null) {
            Action action = (Action) data.getExtras().get("com.mercadopago.dto.Action");
            if (RESULT_OK == resultCode && action != null && "back_to_root".equals(action.id)) {
                finish();
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_bill_payment_entitiy_products;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "PRODUCTS";
    }

    /**
     * Adds type=option to the extra parameters the base class asks for.
     */
    @Override
    protected Map<String, String> getExtraParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "option");
        return params;
    }

    @Override
    public void showNetworkErrorState() {
        showNetworkErrorRefreshLayout();
    }

    /**
     * Retry reloads the product list after showNetworkErrorState.
     */
    @Override
    public void onRetry() {
        ((EntityProductsPresenter) getPresenter()).loadProducts();
    }

    protected EntityProductsPresenter buildPresenter() {
        // The id defaults to 0 when the extra is absent, which is the case where onCreateActivity
        // finishes.
        final long entityId = getIntent().getLongExtra(EXTRA_ENTITY_ID, 0L);
        return new EntityProductsPresenter(entityId, getSiteId());
    }

    @Override
    public void showProducts(List<Product> products) {
        productsAdapter.setProducts(products);
    }

    /**
     * The shield is requested when the "pay" scope is reported missing.
     */
    @Override
    public boolean showShield() {
        return CollaboratorScopes.hasMissingScope(new String[] {"pay"});
    }

    public EntityProductsView asView() {
        return this;
    }
}
