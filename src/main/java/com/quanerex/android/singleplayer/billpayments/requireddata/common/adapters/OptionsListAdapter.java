/*
 * RecyclerView adapter for option rows with an optional loading footer at the end. The footer is a
 * LoadingItem kept as the last element of items. getItemViewType reports type 2 for it, and
 * onCreateViewHolder then inflates the footer layout into a FooterViewHolder whose bind does
 * nothing; every other row gets an OptionViewHolder built from layoutResId. appendItems and
 * setLoading add or drop the footer and send the matching insert or remove notifications. Row
 * clicks pass through one shared ClickThrottle and report the ListItem stored as the row's view
 * tag at bind time.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem;
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One instance is given to every option row holder this adapter creates.
     */
    public final  DebouncedClickListener.ClickThrottle clickHandlerBuilder = new DebouncedClickListener.ClickThrottle();
    public final ArrayList<ListItem> items;
    public final OptionClickListener listener;
    public final int layoutResId;

    public OptionsListAdapter(OptionClickListener listener) {
        this(new ArrayList<>(), listener, LayoutIds.billpayments_adapter_item_options);
    }

    public OptionsListAdapter(List<ListItem> items, OptionClickListener listener, int layoutResId) {
        // Copied, so later changes to the caller's list do not reach the adapter without
        // notifications.
        this.items = new ArrayList<>(items);
        this.listener = listener;
        this.layoutResId = layoutResId;
    }

    public final void appendItems(final List<ListItem> items) {
        // The footer is dropped first so that new items land after the real ones. Example: [A, B,
        // footer] loses the footer at index 2, which is notified as a removal at 2; appending [C,
        // D] then inserts a range starting at 2 with count 2.
        boolean removed = removeLoadingItem();
        if (removed) {
            notifyItemRemoved(this.items.size());
        }
        if (!items.isEmpty()) {
            final int startPosition = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(startPosition, items.size());
        }
    }

    public final boolean removeLoadingItem() {
        final int lastIndex = this.items.size() - 1;
        // An empty list gives lastIndex -1 and returns false without touching items; only the last
        // element is checked.
        if (lastIndex >= 0 && this.items.get(lastIndex) instanceof LoadingItem) {
            this.items.remove(lastIndex);
            return true;
        }
        return false;
    }

    public final void setLoading(boolean flag) {
        if (flag) {
            this.items.add(new LoadingItem());
            // The footer goes at the end, so its position is the new size minus one.
            notifyItemRangeInserted(this.items.size() - 1, 1);
        } else {
            if (removeLoadingItem()) {
                // After removal the size equals the index the footer had, which is the position
                // reported.
                notifyItemRemoved(this.items.size());
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Checks if item on {@code position} is the loading footer.
     *
     * @param position of item to check
     * @return 2 (footer case) or 1 (item case)
     */
    @Override
    public final int getItemViewType(int position) {
        int lastIndex = items.size() - 1;
        if (lastIndex >= 0) {
            boolean isLoadingItem = items.get(lastIndex) instanceof LoadingItem;
            if (position == lastIndex && isLoadingItem) {
                return 2;
            }
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final OptionViewHolder optionHolder = (OptionViewHolder) holder;
        final int adapterPosition = optionHolder.getAdapterPosition();
        final ListItem item = adapterPosition == items.size() ? null : items.get(adapterPosition);
        optionHolder.bind(item);
        // The click listener reports this tag, so it must be refreshed on every bind of a recycled
        // view.
        optionHolder.itemView.setTag(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final OptionViewHolder holder;
        if (viewType == 2) {
            // creates loading footer view
            final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.billpayments_adapter_item_options_footer, parent, false);
            holder = new FooterViewHolder(view);
        } else {
            // creates option item view
            View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutResId, parent, false);
            holder = new OptionViewHolder(clickHandlerBuilder, view, listener);
        }

        return holder;
    }

    /**
     * Holds an options's UI elements.
     */
    public static class OptionViewHolder extends RecyclerView.ViewHolder {

        public final AndesTextView titleView;
        public final AndesTextView descriptionView;

        public OptionViewHolder(DebouncedClickListener.ClickThrottle clickHandlerBuilder, View itemView, final OptionClickListener listener) {
            super(itemView);
            this.titleView = itemView.findViewById(BillPaymentsViewIds.item_title);
            this.descriptionView = itemView.findViewById(BillPaymentsViewIds.item_description);
            itemView.setOnClickListener(new DebouncedClickListener(clickHandlerBuilder) {
                @Override
                public final void onSafeClick(View v) {
                    // The item is read from the tag at click time, so a recycled row reports the
                    // item it is currently bound to.
                    listener.onItemClick((ListItem) itemView.getTag());
                }
            });
        }

        /**
         * Constructor for the footer view, which has no title or description.
         */
        public OptionViewHolder(View itemView) {
            super(itemView);
            // Both views stay null, which is why FooterViewHolder overrides bind so that it
            // touches neither.
            this.titleView = null;
            this.descriptionView = null;
        }

        public void bind(ListItem item) {
            titleView.setText(item.getLabel());
            // Screen readers get the amount with the dollar sign rewritten: a label such as Total
            // $ 1.250,00 is read as Total 1.250,00 pesos.
            titleView.setContentDescription(item.getLabel().replaceAll("\\$\\s*([\\d.,]+)","$1 pesos"));

            // description is optional
            if (item.getDescription() == null) {
                descriptionView.setVisibility(View.GONE);
            } else {
                // Visibility is reset here because a recycled row may have been hidden for an
                // earlier item without a description.
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(item.getDescription());
            }
        }
    }

    /**
     * Footer view shown while more items are loading.
     */
    public static class FooterViewHolder extends OptionViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public final void bind(ListItem item) {
            // nothing to do
        }
    }

    public static final class LoadingItem extends ListItem {

        private static final long serialVersionUID = 6704251165101358242L;

        public LoadingItem() {
            // These values are never displayed, since the footer's bind ignores its item.
            super("0", "", null, null, null);
        }
    }
}
