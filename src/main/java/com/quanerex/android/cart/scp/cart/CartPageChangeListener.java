/*
 * Reacts to cart pager page changes: each selection expands the app bar and sends a deferred
 * tracking event for the page shown. The page whose position matches CartSection.ACTIVE_ITEMS gets
 * a path chosen by the CartServiceManager platform value. Every other position is tracked as the
 * saved-for-later page.
 */
package com.quanerex.android.cart.scp.cart;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.action.bar.IdRes;
import com.quanerex.android.cart.manager.model.CartSection;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.scp.utils.CartTracker;

import java.lang.ref.WeakReference;

public class CartPageChangeListener implements ViewPager.OnPageChangeListener {

    public final WeakReference activityRef;

    public final CartActivity activity;

    public CartPageChangeListener(final CartActivity activity) {
        this.activity = activity;
        activityRef = new WeakReference(activity);
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        // Tracking is skipped when the weak reference has been cleared, but the app bar expansion
        // below runs before that check either way.
        final CartActivity cartActivity = (CartActivity) activityRef.get();
        final AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(IdRes.ui_components_action_bar_appbar_layout);
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
        if (cartActivity == null) {
            return;
        }
        if (CartSection.ACTIVE_ITEMS.getPosition() == position) {
            //MyCart page
            CartServiceManager.getInstance();
            final String platform = CartServiceManager.platform;
            // This is an exact, case-sensitive match, and a null platform selects the
            // "/CART/MY_CART/" path.
            final boolean mPTracking = "mercadopago".equals(platform);
            final String cartTrackPath = mPTracking ? "/proximity/delivery/cart/my_cart/" : "/CART/MY_CART/";
            CartTracker.sendDeferredTracking(activity.getApplicationContext(), cartTrackPath, null,
                    false);
        } else {
            //Save for later
            CartTracker.sendDeferredTracking(activity.getApplicationContext(), "/CART/SAVED_FOR_LATER/", null,
                    true);
        }
    }
}
