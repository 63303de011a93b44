/*
 * Shows the cart held in the payment flow state as an editable list where the user changes
 * quantities, picks variants, removes items or the whole cart, applies discounts and then starts
 * checkout. onCreate reads the currency's payer-cost limits and the cart before setupViews wires
 * the views, so each total check can compare the cart amount with those limits. Item edits go
 * through updateQuantity or removeProduct, which change the adapter and the cart together,
 * followed by refreshCartState, which closes the screen once the cart is empty or else recomputes
 * totals. Variant and discount screens report back through onActivityResult, keyed by request
 * codes 100 and 48. On back or checkout the cart is saved to preferences.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.core.activities.BaseActivity2;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.vo.Payment;
import com.mercadopago.payment.flow.core.vo.payments.PayerCost;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.utils.PayerCostResolver;
import com.mercadopago.payment.flow.pdv.catalog.adapters.CartAdapter;
import com.mercadopago.payment.flow.pdv.catalog.adapters.CartListener;
import com.mercadopago.payment.flow.pdv.catalog.adapters.discount.DiscountAdapter;
import com.mercadopago.payment.flow.pdv.catalog.data.CartPresenter;
import com.mercadopago.payment.flow.pdv.catalog.dialogs.ProductDialog;
import com.mercadopago.payment.flow.pdv.catalog.ui.CartItemListener;
import com.mercadopago.payment.flow.pdv.catalog.ui.CartPaymentMapper;
import com.mercadopago.payment.flow.pdv.catalog.ui.ConfirmDialog;
import com.mercadopago.payment.flow.pdv.catalog.ui.DiscountDialog;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.payment.flow.pdv.vo.catalog.Discount;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductCategory;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductVariant;
import com.mercadopago.sdk.currency.CurrencyUtils;
import com.mercadopago.sdk.tracking.Tracker2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CartActivity extends BaseActivity2 implements DiscountAdapter.DiscountListener, CartListener,
        ProductDialog.ProductSelectionListener, CartItemListener {

    /**
     * Holds the formatted total; checkout parses this text back into the payment amount, so
     * updateTotal has to refresh it after every cart change.
     */
    private TextView totalPriceView;
    private View cartSpace;
    /**
     * Last dialog opened, either a product dialog or the confirmation; confirmCartDeletion
     * dismisses it before replacing it.
     */
    private Dialog dialog;
    /**
     * Minimum and maximum amounts for the session currency; checkout is enabled only while the
     * cart amount lies within them, bounds included.
     */
    private PayerCost payerCost;
    private BigDecimal totalAmount;
    /**
     * Cart products with duplicate ids collapsed, in first-seen order; its size drives the list
     * height estimate in setupLayoutListener.
     */
    private List<Product> products;
    private Cart cart;
    /**
     * True while delete mode is on, when the delete text is shown and the checkout button is
     * hidden.
     */
    private boolean deleteMode;
    /**
     * Product sent to the variant chooser; onActivityResult applies the returned variant or
     * removal to it, so it is set before request 100 starts.
     */
    private Product pendingProduct;
    /**
     * Number of products selected in delete mode; at zero the delete text means the whole cart.
     */
    private int selectedCount;
    private RecyclerView recyclerView;
    private MeliButton checkoutButton;
    private TextView deleteCatalogView;
    private CartAdapter adapter;
    private MenuItem deleteMenuItem;
    private DiscountDialog discountDialog;
    private LinearLayout totalLayout, cartLayout;
    private ViewGroup cartContainer;
    private CartPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpEnabled(true);
        setTitle(getString(R.string.edit_order));
        // Resolved before setupViews, which reads the min and max limits straight away.
        payerCost = PayerCostResolver.resolve(AuthSession.getCurrency());
        // This cart instance is edited in place and later saved, returned or written back to the
        // flow state.
        cart = getPaymentFlowState().getCart();
        presenter = new CartPresenter(this);
        setupViews();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void setupViews() {
        Drawable cancelIcon = ContextCompat.getDrawable(this, R.drawable
                .cancel_icon);
        getSupportActionBar().b(cancelIcon);
        recyclerView = (RecyclerView) findViewById(R.id.cart_recycler_view);
        totalPriceView = (TextView) findViewById(R.id.cart_total_price);
        cartSpace = findViewById(R.id.cart_space);
        cartContainer = (ViewGroup) findViewById(R.id.cart_container);
        totalLayout = (LinearLayout) findViewById(R.id.cart_total_layout);
        cartLayout = (LinearLayout) findViewById(R.id.cart_activity);

        checkoutButton = (MeliButton) findViewById(R.id.cart_to_checkout);
        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onClick(final View view) {
                Tracker2.track("CART", "POINT_PAYMENT");
                final Payment payment = new Payment();

                // The amount comes from the displayed text rather than cart.getAmount(), so it
                // matches exactly what updateTotal formatted.
                final BigDecimal amount = CurrencyUtils.parse(totalPriceView.getText().toString(), AuthSession
                        .getCurrency());
                payment.setMonto(amount.doubleValue());

                payment.setDiscount(cart.getDiscount());

                // Saved before the next screen starts, as onBackPressed also does on the way out.
                FlowPreferences.saveCart(getApplicationContext(), cart);
                payment.setCartPayment(CartPaymentMapper.map(cart));
                payment.setDescription(getString(R.string.point_catalog));
                payment.setTotalApagar(
                        getString(R.string.core_mp_html_total_wo_installments, totalPriceView.getText()
                                .toString(), CurrencyUtils.getSymbol(AuthSession.getCurrency())));

                getPaymentFlowState().setPayment(payment);

                // The request code depends on whether the cart holds a reservation; FlowNavigator
                // builds the next screen's intent from it.
                final int request = cart.hasReservationInCart()
                        ? 101
                        : 96;
                final Intent intent = FlowNavigator.getInstance().createIntent(getApplicationContext(), request);
                // The flow state, now carrying the payment, travels with the intent.
                intent.putExtra("PaymentFlowState", getPaymentFlowState());

                startActivity(intent);
            }
        });

        deleteCatalogView = (TextView) findViewById(R.id.tv_delete_catalog);
        deleteCatalogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With items selected only those are removed and delete mode ends; with none
                // selected the same button offers to delete the whole cart.
                if (selectedCount > 0) {
                    for (final Product product : adapter.getSelectedProducts()) {
                        removeProduct(product);
                    }
                    setDeleteMode(false);
                    // The list got shorter, so the sizing listener is attached again to
                    // re-measure.
                    setupLayoutListener();
                    refreshCartState();
                } else {
                    confirmCartDeletion();
                }
            }
        });
        // Runs before the adapter exists; it only needs the cart, the limits and the two views
        // found above.
        updateTotal();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        final TextView cartTotalTextView = (TextView) findViewById(R.id.cart_total_text);
        // Duplicates are collapsed so each product id gets one row.
        products = uniqueProducts();
        adapter = new CartAdapter(products, this, cart.getDiscount(),
                BigDecimal.valueOf(cart.getRawAmount().doubleValue()), false, this);

        recyclerView.setAdapter(adapter);
        // Reservation carts show a different total label and put the adapter in reservation mode.
        if (cart.hasReservationInCart()) {
            cartTotalTextView.setText(R.string.cart_reservation_total);
            adapter.setReservationMode(true);
        } else {
            cartTotalTextView.setText(R.string.total);
        }

        // Sizing waits for a layout pass, when measured heights are known.
        setupLayoutListener();

        if (cart.getAmount() < payerCost.getMinAllowedAmount()
                || cart.getAmount() > payerCost.getMaxAllowedAmount()) {
            checkoutButton.setEnabled(false);
        }
    }

    /**
     * Recomputes the shown total from cart.getAmount() and toggles checkout. Example: with limits
     * 5 and 500, an amount of 4.99 or 500.01 disables the button, while 5 or 500 enables it.
     */
    private void updateTotal() {
        totalAmount = BigDecimal.valueOf(cart.getAmount());
        final String formattedAmount = CurrencyUtils.format(totalAmount, AuthSession.getCurrency());
        totalPriceView.setText(formattedAmount);

        if (cart.getAmount() < payerCost.getMinAllowedAmount()
                || cart.getAmount() > payerCost.getMaxAllowedAmount()) {
            checkoutButton.setEnabled(false);
        } else {
            checkoutButton.setEnabled(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    public String getScreenName() {
        return "CART";
    }

    @Override
    public void onBackPressed() {
        // The edited cart goes back to the caller under "cart" with RESULT_CANCELED and is also
        // saved to preferences before the back transition runs.
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("cart", cart);
        setResult(RESULT_CANCELED, returnIntent);
        FlowPreferences.saveCart(getApplicationContext(), cart);
        super.onBackPressed();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down_fast);
    }

    /**
     * Keeps the first product for each id, in cart order, by scanning the result list for every
     * cart entry; for ids 5, 7, 5 it returns the products with ids 5 and 7. The work grows with
     * the square of the cart size.
     */
    private List<Product> uniqueProducts() {

        final List<Product> listProduct = new ArrayList<Product>();

        for (final Product pro : cart.getProducts()) {

            boolean isThere = false;

            for (final Product product : listProduct) {
                if (pro.getId() == product.getId()) {
                    isThere = true;
                    break;
                }
            }
            if (!isThere) {
                listProduct.add(pro);
            }
        }

        return listProduct;
    }

    @Override
    public void showDiscountOptions() {
        // With one discount option or none there is nothing to choose, so the new-discount screen
        // opens directly; otherwise the dialog lists the options and is told whether a non-zero
        // discount is already applied.
        if (presenter.getDiscountOptions().size() <= 1) {
            openNewDiscount();
        } else {
            discountDialog = new DiscountDialog(this, android.R.style.Theme_Translucent);
            discountDialog.setListener(this);
            discountDialog.setOptions(presenter.getDiscountOptions(), !cart.getDiscount().isZeroDiscount());
            discountDialog.show();
        }
    }

    public void showProductDialog(final Product product) {
        // Skips creating a dialog once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // Kept in the dialog field so confirmCartDeletion can dismiss it.
        dialog = new ProductDialog(this, android.R.style.Theme_Translucent);
        ((ProductDialog) dialog).setup(product, cart, payerCost, this);
    }

    /**
     * Product, cart and adapter are updated together so the row and the totals agree; callers
     * follow with refreshCartState.
     */
    private void updateQuantity(final Product product, final int quantity) {
        product.setQuantity(quantity);
        cart.changeProductQuantity(product, quantity);
        adapter.updateProduct(product);
    }

    /**
     * Removes from both the adapter and the cart; callers then reattach the layout listener and
     * refresh.
     */
    private void removeProduct(final Product product) {
        adapter.removeProduct(product);
        cart.removeProduct(product);
    }

    /**
     * An empty cart ends the screen with RESULT_OK; otherwise the adapter total is refreshed from
     * the raw amount and updateTotal redraws the total and the button state.
     */
    private void refreshCartState() {
        if (!cart.hasProducts()) {
            setResult(Activity.RESULT_OK);
            finish();
            overridePendingTransition(R.anim.hold, R.anim.slide_out_down_fast);
        } else {
            adapter.setTotal(BigDecimal.valueOf(cart.getRawAmount().doubleValue()));
            updateTotal();
            if (cart.getAmount() < payerCost.getMinAllowedAmount()
                    || cart.getAmount() > payerCost.getMaxAllowedAmount()) {
                checkoutButton.setEnabled(false);
            } else {
                checkoutButton.setEnabled(true);
            }
        }
    }

    /**
     * Any open dialog is dismissed first so only the confirmation shows. Confirming drops the cart
     * from the flow state, reports RESULT_OK and closes the screen.
     */
    protected void confirmCartDeletion() {

        if (dialog != null) {
            dialog.dismiss();
        }

        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getPaymentFlowState().setCart(null);
                Tracker2.track("CART", "DELETE_CART");
                CartActivity.this.setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.hold, R.anim.slide_out_down_fast);
            }
        });
        confirmDialog.setMessage(getString(R.string.cart_cancel_are_you_sure));
        dialog = confirmDialog;
        dialog.show();
    }

    // Once laid out, lets the list take the remaining space when it no longer fits above the totals.
    private void setupLayoutListener() {
        cartLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View layout, final int left, final int top, final int right,
                                       final int bottom,
                                       final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
                // Waits until cartLayout has a height and the list has at least one child, since
                // the estimate below depends on laid-out list children.
                if (bottom != 0 && recyclerView.getChildCount() > 0) {
                    // Space taken by the totals, the delete text and the checkout button plus one
                    // catalog row height, all in pixels.
                    final float availableHeight = totalLayout.getMeasuredHeight()
                            + deleteCatalogView.getMeasuredHeight()
                            + checkoutButton.getMeasuredHeight()
                            + getResources()
                            .getDimensionPixelSize(R.dimen.point_row_catalog_item_height);

                    // Estimate of the full list height: one measured height times the number of
                    // unique products.
                    final float listHeight =
                            recyclerView.getLayoutManager().i(0).getHeight() * products.size();
                    final LinearLayout.LayoutParams params =
                            (LinearLayout.LayoutParams) cartContainer.getLayoutParams();
                    // Example: bottom 1000, reserved 400, rows of 100: seven products give 700 >=
                    // 600, so the container takes weight 1 with height 0 and the spacer is hidden;
                    // five products give 500, so it wraps its content and the spacer returns. The
                    // weight checks skip resetting params already in the wanted state.
                    if (listHeight >= bottom - availableHeight) {
                        if (params.weight != 1.0f) {
                            params.height = 0;
                            params.weight = 1;
                            cartSpace.setVisibility(View.GONE);
                            cartContainer.setLayoutParams(params);
                        }
                    } else if (params.weight == 1.0f) {
                        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        params.weight = 0;
                        cartSpace.setVisibility(View.VISIBLE);
                        cartContainer.setLayoutParams(params);
                    }
                    // Removed after one pass that had a height and children; callers reattach it
                    // when the item count drops.
                    cartLayout.removeOnLayoutChangeListener(this);
                }
            }
        });
    }

    @Override
    public void onDiscountSelected(final Discount discount, final int position) {
        applyDiscount(discount, position);
        discountDialog.dismiss();
    }

    private void applyDiscount(final Discount discount, final int position) {
        // The event is picked before the discount is overwritten: no current discount means ADD,
        // otherwise EDIT.
        Tracker2.track("CART", cart.getDiscount().isZeroDiscount() ? "ADD_DISCOUNT" : "EDIT_DISCOUNT");
        cart.setDiscount(discount);
        adapter.setDiscount(discount);
        // The adapter gets the raw amount as its total, while updateTotal shows cart.getAmount().
        adapter.setTotal(BigDecimal.valueOf(cart.getRawAmount().doubleValue()));
        // Writes the cart back into the flow state so later screens see the new discount.
        getPaymentFlowState().setCart(cart);
        updateTotal();
        // Only non-zero discounts mark a presenter option as selected; position 0 is passed for a
        // discount returned by the new-discount screen.
        if (!discount.isZeroDiscount()) {
            presenter.selectDiscount(position);
        }
    }

    @Override
    public void onNewDiscountRequested() {
        discountDialog.dismiss();
        openNewDiscount();
    }

    public void openNewDiscount() {
        // Request code 48 is matched in onActivityResult to read the created discount.
        NewDiscountActivity.startFromActivity(this, 48, cart);
        overridePendingTransition(R.anim.slide_in_up_fast, R.anim.hold);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reads the discount under DISCOUNT/SET_AMOUNT and applies it as option position 0.
        if (requestCode == 48 && resultCode == Activity.RESULT_OK) {
            final Discount discount = data.getParcelableExtra("DISCOUNT/SET_AMOUNT");
            applyDiscount(discount, 0);
        }

        // Request 100 comes from onProductClicked, which set pendingProduct first. Result 100
        // applies the chosen variant, its price and the quantity, which defaults to 1; result 200
        // removes the product.
        if (requestCode == 100) {
            if (resultCode == 100) {
                final ProductVariant selectedVariant =
                        data.getParcelableExtra("VARIANT_SELECTED");
                final int variantQuantity =
                        data.getIntExtra("PRODUCT_QUANTITY", 1);

                pendingProduct.setVariantSelected(selectedVariant);
                pendingProduct.setPrice(selectedVariant.getPrice());

                updateQuantity(pendingProduct, variantQuantity);
                refreshCartState();
            }
            if (resultCode == 200) {
                removeProduct(pendingProduct);
                setupLayoutListener();
                refreshCartState();
            }
        }
    }

    @Override
    public void onSelectedCountIncreased() {
        // Each selection switches the delete text from the whole cart to the selected items.
        selectedCount++;
        deleteCatalogView.setText(getString(R.string.point_delete_selected));
    }

    @Override
    public void onSelectedCountDecreased() {
        // Dropping from one to zero restores the delete-all text.
        if (selectedCount == 1) {
            selectedCount--;
            deleteCatalogView.setText(getString(R.string.point_delete_all));
        } else {
            selectedCount--;
        }
    }

    @Override
    public void onProductClicked(final Product product) {
        // Products with at least one variant go to the variant chooser, whose result comes back as
        // request 100; the rest open the product dialog.
        if (product.getVariants() != null && product.getVariants().size() > 0) {
            pendingProduct = product;
            VariantQuantityChooserActivity.start(this,
                    100,
                    product,
                    false,
                    getPaymentFlowState());
        } else {
            showProductDialog(product);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (R.menu.delete_menu != 0) {
            getMenuInflater().inflate(R.menu.delete_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // deleteMenuItem is captured here; setDeleteMode sets its icon, so the menu has to be
        // prepared before delete mode is toggled.
        deleteMenuItem = menu.findItem(R.id.delete_item_toolbar);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.delete_item_toolbar) {
            setDeleteMode(!deleteMode);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Entering or leaving delete mode resets the selection count, swaps the toolbar icon and swaps
     * the delete text for the checkout button.
     */
    private void setDeleteMode(final boolean deleteMode) {
        this.deleteMode = deleteMode;
        selectedCount = 0;
        if (this.deleteMode) {
            // Starts as delete-all since nothing is selected yet.
            deleteCatalogView.setText(getString(R.string.point_delete_all));
            deleteMenuItem.setIcon(R.drawable.check_transparent);
            adapter.setDeleteMode(this.deleteMode);
            deleteCatalogView.setVisibility(View.VISIBLE);
            checkoutButton.setVisibility(View.GONE);
        } else {
            deleteMenuItem.setIcon(R.drawable.trash_toolbar);
            adapter.setDeleteMode(this.deleteMode);
            deleteCatalogView.setVisibility(View.GONE);
            checkoutButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProductUpdated(final Product product, final int selectedVariantIndex, final int quantity) {

    }

    @Override
    public void onCategorySelected(final ProductCategory category) {
        // do nothing
    }

    @Override
    public void onQuantityChanged(final Product product, final int quantity) {
        // Quantity edits from a row follow the same update-then-refresh path as variant results.
        updateQuantity(product, quantity);
        refreshCartState();
    }

    @Override
    public void onProductDeleted(final Product product) {
        removeProduct(product);
        // Row deletion reattaches the sizing listener before refreshing, since the list got
        // shorter.
        setupLayoutListener();
        refreshCartState();
    }
}
