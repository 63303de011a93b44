/*
 * Lets the user pick one variant of a product and a quantity, then returns the choice to whoever
 * started it for a result. The start methods put the product, a new-product flag and the payment
 * flow state into the intent. onCreate reads them and sets a default variant, and the first total
 * goes into the title. After that, the variant adapter and the quantity chooser each recompute the
 * total through their callbacks. Confirm returns result code 100 with the product, the variant and
 * the quantity. Cancel, which only exists for products that are not new, returns 200 with the
 * product.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.core.activities.BaseActivity;
import com.mercadopago.payment.flow.core.vo.payments.PayerCost;
import com.mercadopago.payment.flow.core.vo.payments.PaymentFlowState;
import com.mercadopago.payment.flow.pdv.catalog.adapters.variant.VariantAdapter;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductVariant;
import com.mercadopago.payment.flow.utils.PayerCostResolver;
import com.mercadopago.payment.flow.widget.QuantityChooserView;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.math.BigDecimal;

public class VariantQuantityChooserActivity extends BaseActivity {
    private static final String PRODUCT_SELECTED = "PRODUCT_SELECTED";
    private static final String VARIANT_SELECTED = "VARIANT_SELECTED";
    private static final String PRODUCT_QUANTITY = "PRODUCT_QUANTITY";
    private static final String PaymentFlowState = "PaymentFlowState";
    private static final String IS_NEW_PRODUCT = "IS_NEW_PRODUCT";

    private Cart cart;
    private Product product;
    private PayerCost payerCost;
    private QuantityChooserView quantityChooserView;
    private boolean isNewProduct;

    /**
     * Uses the fragment's context and starts from the fragment, so Android delivers the result to
     * that fragment's onActivityResult. The slide-in transition is applied on the host activity.
     */
    public static void start(Fragment fragment, int requestCode, Product product, boolean isNewProduct, PaymentFlowState state) {
        Intent intent = createIntent(fragment.getContext(), product, isNewProduct, state);
        fragment.startActivityForResult(intent, requestCode);
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_up_fast, R.anim.do_not_move);
    }

    public static void start(Activity activity, int requestCode, Product product, boolean isNewProduct, PaymentFlowState state) {
        Intent intent = createIntent(activity, product, isNewProduct, state);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_up_fast, R.anim.do_not_move);
    }

    /**
     * Parameters are typed as Parcelable so that both the Product and the PaymentFlowState are
     * stored as parcelable extras.
     */
    private static Intent createIntent(Context context, Parcelable product, boolean isNewProduct, Parcelable state) {
        Intent intent = new Intent(context, VariantQuantityChooserActivity.class);
        intent.putExtra(PRODUCT_SELECTED, product);
        intent.putExtra(IS_NEW_PRODUCT, isNewProduct);
        intent.putExtra(PaymentFlowState, state);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHomeAsUpEnabled(true);

        product = getIntent().getParcelableExtra(PRODUCT_SELECTED);
        // The payer cost comes from the current session and is passed on to the quantity chooser
        // when it is bound.
        payerCost = PayerCostResolver.resolve(AuthSession.getSession());
        cart = getPaymentFlowState().getCart();
        // If the extra is missing, the product is treated as new, which hides the cancel button.
        isNewProduct = getIntent().getBooleanExtra(IS_NEW_PRODUCT, true);
        // updateTotal runs before setupViews, so the product already has a selected variant when
        // the adapter and the chooser are bound to it.
        updateTotal();
        setupViews();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.CLOSE;
    }

    private void updateTotal() {
        // A quantity of zero or less counts as 1. For example, quantity 0 with a variant price of
        // 25 gives a title total of 25.
        final int quantity = product.getQuantity() > 0 ? product.getQuantity() : 1;

        // With no variant chosen, the first one in the list is used. An empty variants list makes
        // get(0) throw IndexOutOfBoundsException.
        if (product.getVariantSelected() == null) {
            product.setVariantSelected(product.getVariants().get(0));
        }

        final double total = product.getVariantSelected().getPrice() * quantity;

        updateTitle(total);
    }

    private void setupViews() {
        RecyclerView rvItems = findViewById(R.id.rv_items);
        rvItems.setNestedScrollingEnabled(false);

        // The adapter reports each variant the user picks to updateTotalForVariant, which
        // refreshes the title.
        VariantAdapter adapter = new VariantAdapter(product, this::updateTotalForVariant);

        rvItems.setLayoutManager(new LinearLayoutManager(this));
        rvItems.setAdapter(adapter);

        Button confirmProductButton = findViewById(R.id.confirm_product);
        quantityChooserView = findViewById(R.id.modify_quantity_container);
        quantityChooserView.bind(cart, product, payerCost, confirmProductButton, true);
        // The chooser reports quantity changes, and the price is taken from the adapter's
        // currently selected variant.
        quantityChooserView.setOnQuantityChangedListener(quantity -> updateTotalForQuantity(adapter, quantity));

        confirmProductButton.setOnClickListener(view -> confirmSelection(adapter, view));

        TextView cancelProductButton = findViewById(R.id.cancel_product);
        // Only products that are not new can be cancelled. That path finishes with result code
        // 200.
        if (isNewProduct) {
            cancelProductButton.setVisibility(View.GONE);
        } else {
            cancelProductButton.setVisibility(View.VISIBLE);
            cancelProductButton.setOnClickListener(this::cancelSelection);
        }
    }

    private void updateTotalForVariant(ProductVariant variant) {
        // Uses the chooser's live quantity rather than product.getQuantity(), so the fallback to 1
        // from updateTotal does not apply here.
        updateTitle(variant.getPrice() * quantityChooserView.getQuantity());
    }

    private void updateTotalForQuantity(VariantAdapter adapter, int quantity) {
        final double total = adapter.getSelectedVariant().getPrice() * quantity;
        updateTitle(total);
    }

    private void confirmSelection(VariantAdapter adapter, View view) {
        Intent intent = new Intent();

        ProductVariant selectedVariant = adapter.getSelectedVariant();

        intent.putExtra(PRODUCT_SELECTED, product);
        intent.putExtra(VARIANT_SELECTED, selectedVariant);
        intent.putExtra(PRODUCT_QUANTITY, quantityChooserView.getQuantity());

        // 100 and 200 are custom result codes, not RESULT_OK. The caller has to check for these
        // exact values to tell confirm from cancel.
        setResult(100, intent);
        finish();
    }

    private void cancelSelection(View view) {
        Intent intent = new Intent();
        intent.putExtra(PRODUCT_SELECTED, product);
        setResult(200, intent);
        finish();
    }

    private void updateTitle(final double total) {
        if (getResources().getBoolean(R.bool.isTabletLandscape)) {
            // The amount is shown only on tablets in landscape. For example, price 12.5 with
            // quantity 3 gives the title plus " - " plus the formatted 37.5; other layouts show
            // just the product title.
            final String amnt = CurrencyUtils.format(new BigDecimal(total), AuthSession.getSession());
            setTitle(product.getTitle() + " - " + amnt);
        }
        else {
            setTitle(product.getTitle());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_variant_quantity_chooser;
    }

    @Override
    public void finish() {
        // Runs on every finish, including confirm and cancel, so the exit slide-down always
        // mirrors the slide-up used in start.
        super.finish();
        overridePendingTransition(R.anim.do_not_move, R.anim.slide_out_down_fast);
    }

    @Override
    public String getTrackingPath() {
        return "CATALOG_PAYMENT/SELECT_VARIANT";
    }
}
