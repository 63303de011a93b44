/*
 * Lets the user step a product's quantity up or down with plus and minus buttons, animating the
 * number and keeping two order limits: 100 items and the payer cost's maximum amount. bind must
 * run before any click, since it stores the cart, product, payer cost and outside confirm button
 * that every step reads. Three counters move together: quantity for this product, and itemCount
 * and totalAmount for the whole order, which are loaded from the cart whenever itemCount is 0.
 * Each step updates them, notifies the listener and toggles the error text and the buttons; reset
 * zeroes the counters so the next step reloads them.
 */
package com.mercadopago.payment.flow.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.vo.payments.PayerCost;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.math.BigDecimal;

public class QuantityChooserView extends ConstraintLayout {

    private TextView quantityText;
    private TextView errorText;

    private ImageView minusButton;
    private ImageView plusButton;

    private QuantityChangedListener quantityChangedListener;

    private Product product;
    private PayerCost payerCost;
    private Cart cart;
    private Button confirmButton;

    /**
     * Order-wide totals across the cart, not just this product; an itemCount of 0 means they are
     * not loaded yet, so the next step copies them from the cart.
     */
    private double totalAmount;
    private int quantity;
    private int itemCount;

    public QuantityChooserView(final Context context) {
        this(context, null, 0);
    }

    public QuantityChooserView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuantityChooserView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), AppResources.Layout2.view_modify_quantity, this);

        minusButton = (ImageView) findViewById(AppResources.Id.cart_minus);
        plusButton = (ImageView) findViewById(AppResources.Id.cart_plus);
        quantityText = (TextView) findViewById(AppResources.Id.cart_quantity_text);
        errorText = (TextView) findViewById(AppResources.Id.cart_dialog_error);
    }

    public void bind(final Cart cart, final Product product, final PayerCost payerCost,
                     final Button confirmButton, final boolean useDescription) {
        this.cart = cart;
        this.product = product;
        this.payerCost = payerCost;
        this.confirmButton = confirmButton;

        // A product already in the cart keeps its quantity and leaves the order totals as they are
        // (0 after construction or reset, so the first step loads them). A new product starts at
        // 1, with itemCount 1 and totalAmount set to its single price.
        int productQuantity = product.getQuantity();
        if (productQuantity > 0) {
            this.quantity = product.getQuantity();
        } else {
            this.quantity = 1;
            this.itemCount = 1;
            this.totalAmount = product.getPrice();
        }

        // Minus is usable only above 1, so a quantity can't be stepped below 1.
        minusButton.setEnabled(quantity > 1);
        minusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                decrement();
            }
        });

        plusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                increment();
            }
        });

        quantityText.setText(Integer.toString(quantity));


        // Hides the item description when the caller asks not to show it; nothing here shows it
        // again.
        if (!useDescription) {
            TextView title = (TextView) findViewById(AppResources.Id.item_description);
            title.setVisibility(GONE);
        }
    }

    private void decrement() {
        if (itemCount == 0) {
            // If the operation is decrement (minus) the quantity onward will be by cart.
            this.itemCount = cart.getProductsQuantity();
            this.totalAmount = cart.getAmount();
        }

        if (quantity > 1) {
            // The old number stays while the out animation plays; its end handler reads the field
            // after the decrement below has run, so the new number slides in.
            quantityText.setText(Integer.toString(quantity));

            final Animation animationOut = AnimationUtils.loadAnimation(getContext(),
                    AppResources.AnimRes.fade_slide_out_up);
            animationOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    final Animation animationIn = AnimationUtils.loadAnimation(getContext(),
                            AppResources.AnimRes.fade_slide_in_down);

                    quantityText.setText(Integer.toString(quantity));
                    quantityText.startAnimation(animationIn);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            quantityText.startAnimation(animationOut);

            // The three counters move together. Example: quantity 3, itemCount 5 and total 50 at a
            // price of 10 become 2, 4 and 40.
            quantity--;
            itemCount--;
            totalAmount -= product.getPrice();

            if (quantityChangedListener != null) {
                quantityChangedListener.onQuantityChanged(quantity);
            }

            // The error fades out only once both order limits are back in range; the bounds are
            // inclusive, since showLimitMessage shows the message at exactly 100 items or exactly
            // the max amount.
            if (errorText.getVisibility() == VISIBLE &&
                    itemCount <= 100 &&
                    totalAmount <= payerCost.getMaxAllowedAmount()) {

                final Animation outAnimation = AnimationUtils.loadAnimation(getContext(),
                        AppResources.AnimRes.digits_fade_out);
                outAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // INVISIBLE rather than GONE keeps the error's space in the layout.
                        errorText.setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                errorText.startAnimation(outAnimation);
            }

            // After a successful decrement, adding and confirming are allowed again, whatever
            // disabled them.
            plusButton.setEnabled(true);
            confirmButton.setEnabled(true);
            minusButton.setEnabled(quantity > 1);

        } else {
            // At quantity 1 the press is ignored and minus stays off.
            minusButton.setEnabled(false);
        }

    }

    /**
     * Suppresses the lint check on the vibrate permission used by the vibrate call below.
     */
    @SuppressLint("MissingPermission")
    public void increment() {
        if (itemCount == 0) {
            // If the operation is increment (plus) the quantity onward will be by cart.
            this.itemCount = cart.getProductsQuantity();
            this.totalAmount = cart.getAmount();
        }

        // A disabled confirm button means a limit was already passed, so the counters are not
        // raised; the limit check below still runs and shakes the message.
        if (confirmButton.isEnabled()) {
            quantityText.setText(Integer.toString(quantity));
            final Animation animationOut = AnimationUtils.loadAnimation(getContext(),
                    AppResources.AnimRes.fade_slide_out_down);
            animationOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    quantityText.setText(Integer.toString(quantity));
                    final Animation animationIn = AnimationUtils.loadAnimation(getContext(),
                            AppResources.AnimRes.fade_slide_in_up);
                    quantityText.startAnimation(animationIn);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            quantityText.startAnimation(animationOut);

            quantity++;
            itemCount++;
            totalAmount += product.getPrice();

            if (quantityChangedListener != null) {
                quantityChangedListener.onQuantityChanged(quantity);
            }

        }

        // Runs after every press, even when nothing was added, so reaching a limit shows the
        // message, shakes it and vibrates for 500 ms.
        if (showLimitMessage(confirmButton, errorText, plusButton)) {
            final Animation shakeAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.shake);
            errorText.startAnimation(shakeAnimation);

            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
        }

        // Minus follows the order-wide itemCount here, so with other items in the cart it can be
        // on at quantity 1; decrement then ignores the press and turns it off.
        minusButton.setEnabled(itemCount > 1);
    }

    /**
     * Verify buyer has order to show limit products message.
     * 
     * @return The boolean of achieving limit.
     */
    private boolean showLimitMessage(final Button confirmationButton, final TextView errorText,
                                     final ImageView plusButton) {
        if (itemCount == 0) {
            // Nothing counted yet, so the quantity onward will be by cart.
            this.itemCount = cart.getProductsQuantity();
            this.totalAmount = cart.getAmount();
        }
        
        // Below both limits nothing changes. At a limit the message shows and plus turns off, but
        // confirm turns off only past it: at 100 items the order can still be confirmed, at 101 it
        // cannot.
        if (itemCount < 100 &&
                totalAmount < payerCost.getMaxAllowedAmount()) {
            return false;
        } else {
            if (itemCount > 100 ||
                    totalAmount > payerCost.getMaxAllowedAmount()) {
                confirmationButton.setEnabled(false);
            }

            errorText.setVisibility(View.VISIBLE);

            final String errorMessage;
            final String amount;
            // The item limit wins; otherwise the message shows the max amount, formatted for the
            // session's site with two decimals.
            if (itemCount >= 100) {
                errorMessage = getContext().getString(AppResources.StringIds.order_max_products);
            } else {
                amount = CurrencyUtils.formatAmount(BigDecimal.valueOf(payerCost.getMaxAllowedAmount()).setScale(2),
                        AuthSession.getSiteId());
                errorMessage = String.format(getContext().getString(AppResources.StringIds.order_max_amount), amount);
            }

            errorText.setText(errorMessage);

            plusButton.setEnabled(false);

            return true;
        }
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Zeroing itemCount makes the next increment or decrement reload the order totals from the
     * cart; quantity stays 0 until bind sets it again.
     */
    public void reset() {
        this.itemCount = 0;
        this.totalAmount = 0;
        this.quantity = 0;
    }

    public interface QuantityChangedListener {
        void onQuantityChanged(int quantity);
    }

    public void setOnQuantityChangedListener(QuantityChangedListener listener) {
        this.quantityChangedListener = listener;
    }
}
