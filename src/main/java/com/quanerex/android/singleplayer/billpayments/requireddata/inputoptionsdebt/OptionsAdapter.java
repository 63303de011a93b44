/*
 * Shows each debt option as a row with its amount, label and date, and passes row taps on to the
 * options screen. The activity appends options to items and sends the insert notification itself.
 * Binding saves the option as the row's tag, and the row's click listener reads that tag back on a
 * tap. Taps are filtered by a click throttle shared by all rows of this adapter, then run through
 * the activity's own executor.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener;

import java.util.ArrayList;

public class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter but filled by the caller, which must also send the matching change
     * notification.
     */
    public final ArrayList<RequiredDataOptionItemDebt> items;
    public final OptionClickTarget listener;
    /**
     * One throttle shared by every holder this adapter creates.
     */
    public final DebouncedClickListener.ClickThrottle clickHandler = new DebouncedClickListener.ClickThrottle();

    public OptionsAdapter(final OptionClickTarget listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.billpayments_bill_item, parent, false);
        return new BillViewHolder(view, clickHandler, listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final BillViewHolder billViewHolder = (BillViewHolder) holder;
        // The holder's adapter position picks the option instead of the position argument, and the
        // option is then stored as the row's tag for the click handler.
        final RequiredDataOptionItemDebt debt = items.get(billViewHolder.getAdapterPosition());
        billViewHolder.amountView.setText(debt.getAmount());
        billViewHolder.labelView.setText(debt.getLabel());
        billViewHolder.dateView.setText(debt.getDate());
        ((BillViewHolder) holder).itemView.setTag(debt);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BillViewHolder extends RecyclerView.ViewHolder {

        public final TextView labelView;
        public final TextView amountView;
        public final TextView dateView;

        public BillViewHolder(View view, final DebouncedClickListener.ClickThrottle clickHandler, final OptionClickTarget target) {
            super(view);
            labelView = (TextView) view.findViewById(BillPaymentsViewIds.bill_name);
            amountView = (TextView) view.findViewById(BillPaymentsViewIds.bill_amount);
            dateView = (TextView) view.findViewById(BillPaymentsViewIds.bill_expiration);
            // The listener is attached once per holder and reads the tag at click time, so a
            // recycled row reports the option it was last bound to.
            itemView.setOnClickListener(new DebouncedClickListener(clickHandler) {
                @Override
                public final void onSafeClick(View view) {
                    final RequiredDataOptionItemDebt option = (RequiredDataOptionItemDebt) itemView.getTag();
                    // The target must be the InputOptionDebtActivity; otherwise the cast throws.
                    final InputOptionDebtActivity activity = (InputOptionDebtActivity) target;
                    // Each tap passes two throttles: the adapter's, through
                    // DebouncedClickListener, and then the activity's actionExecutor.
                    activity.actionExecutor.execute(new OptionSelectionRunnable(activity, option));
                }
            });
        }
    }
}
