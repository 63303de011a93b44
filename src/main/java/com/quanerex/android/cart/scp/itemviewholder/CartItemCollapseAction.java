/*
 * Collapses a cart item card when clicked. After the base URL-click handling, it reattaches the
 * close-icon listener inside the weakly held view group and hides the action panel. It then posts
 * a DispatchingRunnable with code 3, records the card's first measured height in the holder's
 * collapse animator, runs a 200 ms collapse animation and disables the action view. Past the base
 * handling nothing happens if the view group has been collected or the presenter's view is
 * detached.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.quanerex.android.cardshome.DispatchingRunnable;
import com.quanerex.android.cart.layout.R;
import com.quanerex.android.cart.scp.base.UrlClickListener;

import java.lang.ref.WeakReference;

public class CartItemCollapseAction extends UrlClickListener {
    public final View.OnClickListener closeIconListener;
    public final ItemPresenter2 presenter;
    /**
     * Held weakly, so this listener does not keep the card's views alive; once they are collected,
     * a click only does the base handling.
     */
    public final WeakReference<ViewGroup> viewReference;

    /**
     * The views argument is not stored, and the raw WeakReference is assumed to hold a ViewGroup.
     */
    public CartItemCollapseAction(CartItemViewHolderViews cartItemViewHolder, String offerId, String cartId, String type, WeakReference weakReference, View.OnClickListener onClickListener, ItemPresenter2 presenter) {
        super(offerId, cartId, type);
        this.viewReference = weakReference;
        this.closeIconListener = onClickListener;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // Base handling runs first, even when the card's views are already gone.
        super.onClick(view);
        ViewGroup viewGroup = (ViewGroup) this.viewReference.get();
        if (viewGroup != null) {
            viewGroup.findViewById(R.id.cart_item_card_notification_close_icon_container).setOnClickListener(this.closeIconListener);
            if (this.presenter.isViewAttached()) {
                CartItemViewHolder holder = (CartItemViewHolder) this.presenter.getView();
                // 4 is View.INVISIBLE, so the panel is hidden but keeps its space during the
                // animation.
                holder.views.actionPanel.setVisibility(4);
                holder.itemView.post(new DispatchingRunnable(holder, 3));

                // Remember the card height before it gets collapsed for the first time.
                CartItemViewHolder measuredHolder = (CartItemViewHolder) this.presenter.getView();
                int height = measuredHolder.itemView.getHeight();
                ItemCollapseAnimator animator = measuredHolder.collapseAnimator;
                // The flag pins initialHeight to the first collapse: a card measured at 320 px
                // records 320, and later clicks at any height keep 320.
                if (!animator.initialHeightSet) {
                    animator.initialHeight = height;
                    animator.initialHeightSet = true;
                }

                CartItemViewHolder animatedHolder = (CartItemViewHolder) this.presenter.getView();
                View itemView = animatedHolder.itemView;
                RelativeLayout actionPanel = animatedHolder.views.actionPanel;
                ItemCollapseAnimator collapseAnimator = animatedHolder.collapseAnimator;
                Animation animation = new ItemCollapseAnimation(collapseAnimator, itemView);
                // The listener gets the same animator and the action panel that was just hidden.
                animation.setAnimationListener(new ItemCollapseAnimationListener(collapseAnimator, actionPanel));
                animation.setDuration(200L);
                itemView.startAnimation(animation);
                // This method never enables the action view again.
                animatedHolder.actionView.setEnabled(false);
            }
        }
    }
}
