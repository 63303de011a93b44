/*
 * Drives the cart icon badge as the callback target for add-item, cart and cart-options requests.
 * A successful response carries a badge icon whose label and accessibility text go either through
 * updateBadge, which animates, or through applyBadgeIcon, which sets the views at once. Failures
 * leave the badge as it was. Views and the activity are held only through weak references, so each
 * method re-reads them and stops when one it needs is gone.
 */
package com.quanerex.android.cart.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.cart.manager.adapters.CartSelectorAdapter;
import com.quanerex.android.cart.manager.model.BadgeIcon;
import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.cartOptions.CartOptions;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.networking.CartSession;
import com.quanerex.android.cart.manager.networking.callbacks.AddItemCallback;
import com.quanerex.android.cart.manager.networking.callbacks.CartCallback;
import com.quanerex.android.cart.manager.networking.callbacks.CartOptionsCallback;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import java.lang.ref.WeakReference;

import okhttp3.Request;

@SuppressWarnings("PMD")
public class CartBadge implements AddItemCallback, CartCallback, CartOptionsCallback {

    /**
     * Weak references let the views and the activity be collected while requests are pending, so
     * get() can return null at any time; findViewById returning null for an absent id reads the
     * same way.
     */
    public final WeakReference<ViewGroup> containerRef;
    public final WeakReference<TextView> textRef;
    public final WeakReference<ImageView> iconRef;
    public final WeakReference<View> circleRef;
    public final WeakReference<Activity> activityRef;
    public final CartSession service;

    public CartBadge(@NonNull final View view,
        @NonNull final CartSession service,
        @NonNull final Activity activity) {
        final TextView textView = view.findViewById(CartViewIds.cart_badge_text);
        final ImageView iconView = view.findViewById(CartViewIds.cart_icon);
        final View circleView = view.findViewById(CartViewIds.circle_drawable);
        final ViewGroup containerView = view.findViewById(CartViewIds.cart_icon_container);
        containerRef = new WeakReference<>(containerView);
        textRef = new WeakReference<>(textView);
        iconRef = new WeakReference<>(iconView);
        circleRef = new WeakReference<>(circleView);
        activityRef = new WeakReference<>(activity);
        this.service = service;
    }

    /**
     * Moves the view vertically by 9 percent of its parent's height over 250 ms, from 0 to 0.09
     * when isSlideIn is true and back again otherwise; for a 200 px parent that is 18 px. The
     * overshoot interpolator passes the end point and settles back, and fill-after holds the end
     * position.
     */
    public static TranslateAnimation createSlideAnimation(final CartBadge cartBadge,
        final boolean isSlideIn) {
        // This is the only use of cartBadge: a null badge throws NullPointerException here.
        cartBadge.getClass();
        final TranslateAnimation translateAnimation;
        if (isSlideIn) {
            translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, .09f);
        } else {
            translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, .09f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        }
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    /**
     * Scales between 1 and 1.3 times around the view's centre over 250 ms, up when isScaleIn is
     * true and down otherwise; fill-after keeps the container at 1.3 until the scale-down runs.
     */
    public static ScaleAnimation createScaleAnimation(final boolean isScaleIn) {
        final ScaleAnimation animation;
        if (isScaleIn) {
            animation =
                new ScaleAnimation(1, 1.3f, 1, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, .5f,
                    ScaleAnimation.RELATIVE_TO_SELF, .5f);
        } else {
            animation = new ScaleAnimation(1.3f, 1, 1.3f, 1, ScaleAnimation.RELATIVE_TO_SELF, .5f,
                ScaleAnimation.RELATIVE_TO_SELF, .5f);
        }
        animation.setDuration(250);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Only a response whose info and badge icon are both present updates the badge; otherwise the
     * badge stays unchanged.
     */
    @Override
    public final void onAddItemSuccess(final Cart cart, final Item item) {
        if (cart.getInfo() != null && cart.getInfo().getBadgeIcon() != null) {
            updateBadge(cart.getInfo().getBadgeIcon().getLabel(),
                cart.getInfo().getBadgeIcon().getAccessibilityLabel());
        }
    }

    @Override
    public final void onRequestFailure(final RequestException e, final Request request,
        final Item item) {
        /*Ignored*/
    }

    @Override
    public final void onCartSuccess(@Nullable final Cart cart) {
        if (cart != null && cart.getInfo() != null && cart.getInfo().getBadgeIcon() != null) {
            updateBadge(cart.getInfo().getBadgeIcon().getLabel(),
                cart.getInfo().getBadgeIcon().getAccessibilityLabel());
        }
    }

    @Override
    public final void onCartRequestFailure(final RequestException e, final Request request) {
    }

    /**
     * Animates a new label onto the badge. The icon and content description change at once; after
     * a 200 ms delay the container scales up and the listener chain takes over, so the text itself
     * changes only in BadgeTextAnimationListener. With each of the four steps at 250 ms, the
     * sequence ends about 1200 ms after the call. If the container, text, icon or circle view is
     * gone, nothing happens.
     */
    public final void updateBadge(final String label, final String description) {
        if (containerRef.get() != null) {
            final TextView textView = textRef.get();
            final ImageView icon = iconRef.get();
            final View circle = circleRef.get();
            if (textView != null && icon != null && circle != null) {
                // TextUtils.isEmpty treats null and "" alike, so either one picks the empty-cart
                // icon.
                icon.setImageResource(
                    TextUtils.isEmpty(label) ? CartDrawableIds.cart_manager_ic_cart_empty
                        : CartDrawableIds.cart_manager_ic_cart_full);
                final Animation scaleAnimation = CartBadge.createScaleAnimation(true);
                scaleAnimation.setAnimationListener(
                    new BadgeSlideAnimationListener(this, circle, textView, label));
                scaleAnimation.setStartOffset(200);
                containerRef.get().setContentDescription(description);
                containerRef.get().startAnimation(scaleAnimation);
            }
        }
    }

    /**
     * Sets the badge without animation. A label that is empty but non-null, or a quantity of 0,
     * hides the text and shows the empty icon; otherwise the label shows with the full icon. For
     * example, label "3" with quantity 3 shows 3, while label "" with quantity 5 stays hidden. The
     * circle view is not touched.
     */
    public final void applyBadgeIcon(@Nullable final BadgeIcon badgeIcon) {
        if (badgeIcon != null) {
            final String label = badgeIcon.getLabel();
            final String description = badgeIcon.getAccessibilityLabel();
            final TextView textView = textRef.get();
            final ImageView icon = iconRef.get();
            if (textView != null && icon != null) {
                if ((label != null && label.isEmpty()) || badgeIcon.getQuantity() == 0) {
                    containerRef.get().setContentDescription(description);
                    textView.setText("");
                    textView.setVisibility(View.GONE);
                    icon.setImageResource(CartDrawableIds.cart_manager_ic_cart_empty);
                } else {
                    containerRef.get().setContentDescription(description);
                    textView.setText(label);
                    icon.setImageResource(CartDrawableIds.cart_manager_ic_cart_full);
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Finds the adapter registered in CartManager.instance.tooltipAdapters under the key for the
     * held activity, swaps in the new carts list, refreshes it and then applies the badge icon.
     * With no registered adapter or with null options, the badge icon is not applied either.
     */
    @Override
    public final void onCartOptionsSuccess(@Nullable final CartOptions cartOptions) {
        final CartSelectorAdapter adapter = (CartSelectorAdapter)
            CartManager.instance.tooltipAdapters.get(CartManager.activityKey(activityRef.get()));
        if (cartOptions != null && adapter != null) {
            adapter.carts = cartOptions.getCarts();
            adapter.notifyDataSetChanged();
            applyBadgeIcon(cartOptions.getBadgeIcon());
        }
    }

    @Override
    public final void onCartOptionsFailure() {
    }

}
