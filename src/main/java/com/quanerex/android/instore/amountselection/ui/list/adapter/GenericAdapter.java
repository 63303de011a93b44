/*
 * Shows a list of Product rows inflated from one layout and turns a tap on a row into an amount
 * selection. onCreateViewHolder inflates the layout and builds a ViewHolder that installs the
 * click listener, either on the whole row or on one child view. onBindViewHolder writes the price
 * label and a spoken description, then stores the Product in the row's tag. The click listener
 * reads that tag back, so a row must be bound before a tap on it can be handled. The listener is
 * typed as AdapterListener, but binding and clicking both cast it to AmountListAdapterListener to
 * reach the activity and its AmountListPresenter.
 */
package com.quanerex.android.instore.amountselection.ui.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.StringResources;
import com.quanerex.android.instore.amountselection.ui.AbstractAmountPresenter;
import com.quanerex.android.instore.amountselection.ui.list.AmountListActivity;
import com.quanerex.android.instore.amountselection.ui.list.AmountListAdapterListener;
import com.quanerex.android.instore.amountselection.ui.list.AmountListPresenter;
import com.quanerex.android.instore.core.tracking.TrackingHelper;
import com.quanerex.android.instore.dtos.Product;
import com.quanerex.android.instore.dtos.TrackingInfo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

public class GenericAdapter extends RecyclerView.Adapter {
    public final AdapterListener listener;
    /**
     * Rows in display order; every element must be a Product, because onBindViewHolder and the
     * click handler both cast to it.
     */
    public final List items;
    public final int layoutId;
    /**
     * Zero makes the whole row clickable; any other value is used as the id of the child view that
     * receives the click listener.
     */
    public final int viewType;

    public GenericAdapter(List<Object> list, AdapterListener adapterListener, int layoutId) {
        // Defaults viewType to 0, so taps anywhere on the row are handled.
        this(list, adapterListener, layoutId, 0);
    }

    public GenericAdapter(List<Object> list, AdapterListener adapterListener, int layoutId, int viewType) {
        this.items = list;
        this.listener = adapterListener;
        this.layoutId = layoutId;
        this.viewType = viewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Object item = this.items.get(position);
        AmountListAdapterListener adapterListener = (AmountListAdapterListener) this.listener;
        Product product = (Product) item;
        AndesTextView andesTextView = (AndesTextView) viewHolder.itemView.findViewById(ResourceIds.instore_product_price);
        andesTextView.setText(product.getPriceLabel());
        BigDecimal price = product.getPrice();
        Context context = adapterListener.activity;
        String amountText = price.toString();
        // Zero is mapped to a plain zero with scale 0, so it always counts as whole no matter how
        // stripTrailingZeros treats zero values.
        BigDecimal normalizedPrice = price.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : price.stripTrailingZeros();
        // Whole amounts are read without decimals
        if (normalizedPrice.scale() <= 0) {
            // For 150.00 the stripped value is 1.5E+2 with scale -1, so the text becomes 150;
            // 150.50 strips to 150.5 with scale 1 and keeps its toString form 150.50.
            amountText = price.toBigInteger().toString();
        }
        // Spoken text is the amount, a space, then the localized currency word; for example "150 "
        // followed by that resource string.
        StringBuilder description = new StringBuilder(amountText).append(" ");
        description.append(context.getString(StringResources.instore_accesible_amount_currency));
        String contentDescription = description.toString();
        andesTextView.setContentDescription(contentDescription);
        // The click listener in ViewHolder reads this tag to learn which Product the row currently
        // shows.
        viewHolder.itemView.setTag(item);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
        // viewType is passed on as the clickable child id, and RecyclerView's itemViewType
        // argument is ignored, so every row uses the same layout.
        return this.viewType == 0 ? new ViewHolder(inflate, this.listener) : new ViewHolder(inflate, this.listener, this.viewType);
    }

    @KeepName
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(final View view, final AdapterListener adapterListener) {
            this(view, adapterListener, 0);
        }

        public ViewHolder(final View view, final AdapterListener adapterListener, int clickableViewId) {
            super(view);
            AndesTextView infoView = (AndesTextView) view.findViewById(R.id.info);
            // With a null listener no click handling is installed and taps on the row do nothing.
            if (adapterListener != null) {
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View clickedView) {
                        // The tag is read at click time from the captured row view, so a recycled
                        // row reports the Product it was last bound to.
                        Object tag = view.getTag();
                        AdapterListener adapterListener2 = adapterListener;
                        AmountListAdapterListener amountListAdapterListener = (AmountListAdapterListener) adapterListener2;
                        Product product = (Product) tag;
                        AmountListActivity amountListActivity = amountListAdapterListener.activity;
                        TrackingInfo trackingInfo = amountListActivity.storeResponse.trackingInfo;
                        BigDecimal price = product.getPrice();
                        Map<String, Object> unknownEntries = TrackingInfo.getOrDefault(trackingInfo).getUnknownEntries();
                        // The selected price is added under the key amount to the entries from the
                        // store's tracking info before the event is sent.
                        unknownEntries.put("amount", price);
                        TrackingHelper.trackEvent("/instore/amount/price_list/selected", unknownEntries);
                        AbstractAmountPresenter presenter = (AmountListPresenter) amountListActivity.getPresenter();
                        // The presenter's amount is updated on every tap, even when the latch
                        // below blocks the selection.
                        BigDecimal amount = presenter.amount = product.getPrice();
                        // canSelectAmount works as a one-shot latch: the first tap calls
                        // onAmountSelected and clears it, and while it stays false later taps only
                        // update amount and send tracking.
                        if (presenter.canSelectAmount) {
                            presenter.onAmountSelected(amount);
                            presenter.canSelectAmount = false;
                        }
                    }
                };
                if (clickableViewId == 0) {
                    view.setOnClickListener(onClickListener);
                } else {
                    // The layout must contain a view with this id; otherwise findViewById returns
                    // null and setting the listener throws.
                    view.findViewById(clickableViewId).setOnClickListener(onClickListener);
                }
            }
        }
    }
}
