/*
 * Extends the cart items adapter with an optional summary footer after the items. When showFooter
 * is set, the count grows by one and the last position gets view type 1, which builds a
 * CartSummaryViewHolder. Type 0 builds item cards that use this adapter as their callback, and
 * other types go to the base adapter. Binding the footer attaches its presenter and fills the
 * summary view from the stored summary, or hides the view when no summary is set.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem;

import android.content.Context;
import android.view.ViewGroup;

import com.quanerex.android.cart.manager.model.CartSummary;
import com.quanerex.android.cart.manager.model.Payment;
import com.quanerex.android.cart.layout.R;
import com.quanerex.android.cart.scp.cart.ui.CartSummaryView;
import com.quanerex.android.cart.scp.itemviewholder.BaseMvpViewHolder;
import com.quanerex.android.cart.scp.itemviewholder.CartItemsAdapter;
import com.quanerex.android.cart.scp.itemviewholder.CartSummaryMvpView;
import com.quanerex.android.cart.scp.itemviewholder.CartSummaryPresenter;
import com.quanerex.android.cart.scp.itemviewholder.CartSummaryViewHolder;
import com.quanerex.android.cart.scp.utils.PaymentTextUtils;

public class ActiveItemsAdapter extends CartItemsAdapter implements CartItemCallback {
    public boolean showFooter;
    /**
     * Read by ActiveItemsViewHolder before it looks up the tooltip preference; while false, no
     * tooltip is shown.
     */
    public boolean showTooltip = true;
    /**
     * While null, a bound footer hides its summary view.
     */
    public CartSummary summary;

    public ActiveItemsAdapter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    @Override
    public final BaseMvpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        switch (viewType) {
            case 0:
                // The adapter is passed as the callback, and ActiveItemsViewHolder casts it back
                // to ActiveItemsAdapter, so only this adapter type works there.
                return new ActiveItemsViewHolder(CartItemsAdapter.inflateView(context, parent, R.layout.cart_item_card), this);
            case 1:
                return new CartSummaryViewHolder(CartItemsAdapter.inflateView(context, parent, R.layout.cart_section_active_items_footer));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public final void onBindViewHolder(BaseMvpViewHolder viewHolder, int position) {
        if (viewHolder instanceof CartSummaryViewHolder) {
            // The view is attached before presenter.getView() is read below, so that call returns
            // this footer holder.
            viewHolder.presenterHolder.presenter.attachView((CartSummaryViewHolder) viewHolder);
            CartSummaryPresenter presenter = (CartSummaryPresenter) ((CartSummaryViewHolder) viewHolder).presenterHolder.presenter;
            // showInstallments comes from the base adapter and applies to payment, shipping and
            // subtotal alike.
            boolean showInstallments = this.showInstallments;
            CartSummary summary = this.summary;
            CartSummaryMvpView view = (CartSummaryMvpView) presenter.getView();
            if (view != null) {
                // Both conditions are needed to show the summary; otherwise visibility 8 (GONE)
                // removes it from the layout.
                if (presenter.isViewAttached() && summary != null) {
                    Payment payment = summary.getPayment();
                    CartSummaryViewHolder summaryViewHolder = (CartSummaryViewHolder) view;
                    String paymentText = PaymentTextUtils.getPaymentText(summaryViewHolder.context);
                    CartSummaryView summaryView = summaryViewHolder.summaryView;
                    summaryView.setPaymentInformation(payment, showInstallments, paymentText);
                    summaryView.setShippingInformation(summary.getShipping(), showInstallments);
                    summaryView.setProductsInformation(summary.getSubtotal(), showInstallments);
                    summaryView.setAction(summary.getAction());
                    // These controls are enabled on every bind, whatever state a recycled footer
                    // had.
                    summaryView.shippingActionLabel.setEnabled(true);
                    summaryView.continueButton.setEnabled(true);
                    summaryView.discountContainer.setEnabled(true);
                    ((CartSummaryViewHolder) presenter.getView()).summaryView.setVisibility(0);
                    return;
                }
                ((CartSummaryViewHolder) presenter.getView()).summaryView.setVisibility(8);
                return;
            }
            return;
        }
        // Item cards and any other holders are bound by the base adapter.
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public final int getItemCount() {
        int itemCount = super.getItemCount();
        // For example, 3 items with the footer on give 4 positions.
        return this.showFooter ? itemCount + 1 : itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // With 3 items and the footer, the count is 4, so position 3 gets type 1 and positions 0
        // to 2 use the base types.
        return (this.showFooter && position == getItemCount() + -1) ? 1 : super.getItemViewType(position);
    }
}
