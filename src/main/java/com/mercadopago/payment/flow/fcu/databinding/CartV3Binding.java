/*
 * Binds the cart screen layout, which holds the list of cart items, discount controls, subtotal
 * and total amounts, and the checkout and delete-all buttons. bind resolves thirty child views in
 * one fixed sequence, and every one of them is required. The first absent view ends the chain and
 * is named in a NullPointerException. Only twenty-one of the resolved views become public fields,
 * plus the root. The containers and labels that are not stored still have to exist for binding to
 * succeed. inflate produces a detached tree and hands it to bind.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.R;

public final class CartV3Binding implements ViewBinding {
    public final AndesButton btnCheckout;
    public final AndesButton btnDeleteAllCartItems;
    public final LinearLayout buttonsContainer;
    /**
     * Typed as a plain View because bind does not cast it, so any widget declared with
     * cart_footer_shadow satisfies the lookup.
     */
    public final View cartFooterShadow;
    public final View cartTitleSeparator;
    /**
     * An indeterminate progress indicator resolved from the checkoutProgress id. It is required,
     * so bind fails if the layout drops it.
     */
    public final AndesProgressIndicatorIndeterminate checkoutProgress;
    public final View discountPercentContainerView;
    public final View discountSeparator;
    /**
     * The empty discount container is exposed both as this ConstraintLayout and, through
     * emptyDiscountContainerView, as a separate View bound to its own id.
     */
    public final ConstraintLayout emptyDiscountContainer;
    public final View emptyDiscountContainerView;
    public final ImageView ivBack;
    public final ImageView ivDiscountArrow;
    public final ImageView ivUpdateCart;
    public final RecyclerView rvCartItems;
    /**
     * The same object bind received, cast to ConstraintLayout. It is also passed to the
     * constructor a second time as cartRoot.
     */
    public final ConstraintLayout root;
    public final LinearLayout selectedDiscountContainer;
    /**
     * Assigned from the tv_discount_amount_value lookup. The field name drops the tv prefix that
     * the id and the constructor parameter carry, and the same holds for the four fields below.
     */
    public final AndesButton discountAmountValue;
    /**
     * Typed as AndesButton, matching the cast in bind, so the layout entry for
     * tv_discount_percent_label must be that widget type or binding throws ClassCastException.
     */
    public final AndesButton discountPercentLabel;
    public final AndesTextView subtotalAmount;
    public final AndesTextView totalAmount;
    public final AndesButton updateCartConfirm;

    /**
     * Parameters follow bind's lookup order: the root first, then the thirty children, with the
     * root repeated as cartRoot after checkoutProgress. Only twenty-one of the thirty-two values
     * are stored. The tv-prefixed views are saved under unprefixed field names.
     */
    private CartV3Binding(ConstraintLayout root, AndesButton btnCheckout, AndesButton btnDeleteAllCartItems, LinearLayout buttonsContainer,
            ConstraintLayout cartFooter, LinearLayout cartFooterContainer, View cartFooterShadow, FrameLayout cartItemsContainer,
            View cartTitleSeparator, AndesProgressIndicatorIndeterminate checkoutProgress, ConstraintLayout cartRoot, ConstraintLayout discountPercentContainer,
            View discountPercentContainerView, View discountSeparator, ConstraintLayout emptyDiscountContainer, View emptyDiscountContainerView, ImageView ivBack,
            ImageView ivDiscountArrow, ImageView ivUpdateCart, RecyclerView rvCartItems, LinearLayout selectedDiscountContainer, LinearLayout subtotalContainer,
            LinearLayout totalAmountContainer, AndesTextView tvCartTitle, AndesButton tvDiscountAmountValue, AndesButton tvDiscountPercentLabel,
            AndesButton tvEmptyDiscountLabel, AndesTextView tvSubtotalAmount, AndesTextView tvSubtotalLabel, AndesTextView tvTotalAmount, AndesTextView tvTotalLabel,
            AndesButton tvUpdateCartConfirm) {
        this.root = root;
        this.btnCheckout = btnCheckout;
        this.btnDeleteAllCartItems = btnDeleteAllCartItems;
        this.buttonsContainer = buttonsContainer;
        this.cartFooterShadow = cartFooterShadow;
        this.cartTitleSeparator = cartTitleSeparator;
        this.checkoutProgress = checkoutProgress;
        this.discountPercentContainerView = discountPercentContainerView;
        this.discountSeparator = discountSeparator;
        this.emptyDiscountContainer = emptyDiscountContainer;
        this.emptyDiscountContainerView = emptyDiscountContainerView;
        this.ivBack = ivBack;
        this.ivDiscountArrow = ivDiscountArrow;
        this.ivUpdateCart = ivUpdateCart;
        this.rvCartItems = rvCartItems;
        this.selectedDiscountContainer = selectedDiscountContainer;
        this.discountAmountValue = tvDiscountAmountValue;
        this.discountPercentLabel = tvDiscountPercentLabel;
        this.subtotalAmount = tvSubtotalAmount;
        this.totalAmount = tvTotalAmount;
        this.updateCartConfirm = tvUpdateCartConfirm;
    }

    public static CartV3Binding bind(View view) {
        // i always holds the id of the required view being resolved. Because each nested branch
        // updates it before its lookup, the single throw at the end can report whichever view was
        // absent.
        int i = R.id.btn_checkout;
        AndesButton btnCheckout = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (btnCheckout != null) {
            i = R.id.btn_delete_all_cart_items;
            AndesButton btnDeleteAllCartItems = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (btnDeleteAllCartItems != null) {
                i = R.id.buttons_container;
                LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (buttonsContainer != null) {
                    i = R.id.cart_footer;
                    // cart_footer and cart_footer_container must exist for binding to pass, but
                    // neither is kept as a field. Removing them from the layout would break bind,
                    // not the screen code.
                    ConstraintLayout cartFooter = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (cartFooter != null) {
                        i = R.id.cart_footer_container;
                        LinearLayout cartFooterContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (cartFooterContainer != null) {
                            i = R.id.cart_footer_shadow;
                            // No cast is applied to this result, only a null check, so the view's
                            // concrete type does not matter here.
                            View cartFooterShadow = ViewBindings.findChildViewById(view, i);
                            if (cartFooterShadow != null) {
                                i = R.id.cart_items_container;
                                // cart_items_container is required and is cast to FrameLayout, so
                                // changing its layout type needs a matching change here.
                                FrameLayout cartItemsContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (cartItemsContainer != null) {
                                    i = R.id.cart_title_separator;
                                    View cartTitleSeparator = ViewBindings.findChildViewById(view, i);
                                    if (cartTitleSeparator != null) {
                                        i = R.id.checkoutProgress;
                                        AndesProgressIndicatorIndeterminate checkoutProgress = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
                                        if (checkoutProgress != null) {
                                            // The root cast sits after the first nine lookups. A
                                            // layout lacking one of those nine fails with
                                            // NullPointerException before a wrong root type could
                                            // raise ClassCastException.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            i = R.id.discount_percent_container;
                                            // The discount section starts here. Five views are
                                            // resolved in a row: the percent container, its view,
                                            // the separator, the empty-discount container and its
                                            // view. All five are required.
                                            ConstraintLayout discountPercentContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                            if (discountPercentContainer != null) {
                                                i = R.id.discount_percent_container_view;
                                                View discountPercentContainerView = ViewBindings.findChildViewById(view, i);
                                                if (discountPercentContainerView != null) {
                                                    i = R.id.discount_separator;
                                                    View discountSeparator = ViewBindings.findChildViewById(view, i);
                                                    if (discountSeparator != null) {
                                                        i = R.id.empty_discount_container;
                                                        ConstraintLayout emptyDiscountContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                        if (emptyDiscountContainer != null) {
                                                            i = R.id.empty_discount_container_view;
                                                            // Bound by its own id, separate from
                                                            // empty_discount_container above. The layout
                                                            // therefore needs both ids.
                                                            View emptyDiscountContainerView = ViewBindings.findChildViewById(view, i);
                                                            if (emptyDiscountContainerView != null) {
                                                                i = R.id.iv_back;
                                                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (ivBack != null) {
                                                                    i = R.id.iv_discount_arrow;
                                                                    ImageView ivDiscountArrow = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (ivDiscountArrow != null) {
                                                                        i = R.id.iv_update_cart;
                                                                        ImageView ivUpdateCart = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (ivUpdateCart != null) {
                                                                            i = R.id.rv_cart_items;
                                                                            // The RecyclerView holding cart items is only
                                                                            // located here. Adapters and layout managers are set
                                                                            // elsewhere, not by the binding.
                                                                            RecyclerView rvCartItems = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                            if (rvCartItems != null) {
                                                                                i = R.id.selected_discount_container;
                                                                                LinearLayout selectedDiscountContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (selectedDiscountContainer != null) {
                                                                                    i = R.id.subtotal_container;
                                                                                    // subtotal_container and total_amount_container are
                                                                                    // required wrappers that are not stored. Only their
                                                                                    // inner amount text views become fields.
                                                                                    LinearLayout subtotalContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (subtotalContainer != null) {
                                                                                        i = R.id.total_amount_container;
                                                                                        LinearLayout totalAmountContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (totalAmountContainer != null) {
                                                                                            i = R.id.tv_cart_title;
                                                                                            AndesTextView tvCartTitle = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (tvCartTitle != null) {
                                                                                                i = R.id.tv_discount_amount_value;
                                                                                                // Although it carries a tv_ prefix, this lookup is
                                                                                                // cast to AndesButton, as are the percent label, the
                                                                                                // empty-discount label and the update-cart confirm.
                                                                                                AndesButton tvDiscountAmountValue = (AndesButton) ViewBindings.findChildViewById(view, i);
                                                                                                if (tvDiscountAmountValue != null) {
                                                                                                    i = R.id.tv_discount_percent_label;
                                                                                                    AndesButton tvDiscountPercentLabel = (AndesButton) ViewBindings.findChildViewById(view, i);
                                                                                                    if (tvDiscountPercentLabel != null) {
                                                                                                        i = R.id.tv_empty_discount_label;
                                                                                                        // tv_empty_discount_label is required but not
                                                                                                        // stored, like tv_cart_title, tv_subtotal_label and
                                                                                                        // tv_total_label.
                                                                                                        AndesButton tvEmptyDiscountLabel = (AndesButton) ViewBindings.findChildViewById(view, i);
                                                                                                        if (tvEmptyDiscountLabel != null) {
                                                                                                            i = R.id.tv_subtotal_amount;
                                                                                                            AndesTextView tvSubtotalAmount = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (tvSubtotalAmount != null) {
                                                                                                                i = R.id.tv_subtotal_label;
                                                                                                                AndesTextView tvSubtotalLabel = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (tvSubtotalLabel != null) {
                                                                                                                    i = R.id.tv_total_amount;
                                                                                                                    AndesTextView tvTotalAmount = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (tvTotalAmount != null) {
                                                                                                                        i = R.id.tv_total_label;
                                                                                                                        AndesTextView tvTotalLabel = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (tvTotalLabel != null) {
                                                                                                                            i = R.id.tv_update_cart_confirm;
                                                                                                                            AndesButton tvUpdateCartConfirm = (AndesButton) ViewBindings.findChildViewById(view, i);
                                                                                                                            // tv_update_cart_confirm is the thirtieth and last
                                                                                                                            // required view. Reaching the return means every
                                                                                                                            // lookup in the chain returned a non-null view.
                                                                                                                            if (tvUpdateCartConfirm != null) {
                                                                                                                                // root appears twice in this call, once as the
                                                                                                                                // stored root and once as cartRoot.
                                                                                                                                return new CartV3Binding(root, btnCheckout, btnDeleteAllCartItems, buttonsContainer, cartFooter,
                                                                                                                                        cartFooterContainer, cartFooterShadow, cartItemsContainer, cartTitleSeparator, checkoutProgress,
                                                                                                                                        root, discountPercentContainer, discountPercentContainerView, discountSeparator, emptyDiscountContainer,
                                                                                                                                        emptyDiscountContainerView, ivBack, ivDiscountArrow, ivUpdateCart, rvCartItems, selectedDiscountContainer,
                                                                                                                                        subtotalContainer, totalAmountContainer, tvCartTitle, tvDiscountAmountValue, tvDiscountPercentLabel,
                                                                                                                                        tvEmptyDiscountLabel, tvSubtotalAmount, tvSubtotalLabel, tvTotalAmount, tvTotalLabel, tvUpdateCartConfirm);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any one of the thirty lookups returned null. For example, if everything
        // through iv_back resolves but iv_discount_arrow does not, i equals R.id.iv_discount_arrow
        // here, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CartV3Binding inflate(LayoutInflater layoutInflater) {
        // Inflates activity_cart_v3 with no parent and attachToRoot false, so the root is not
        // placed anywhere until the caller adds it.
        return bind(layoutInflater.inflate(R.layout.activity_cart_v3, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
