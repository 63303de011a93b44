/*
 * Lists amount entries as rows of a label and a formatted amount, optionally shown as deductions.
 * The list is stored untyped, so each read casts back to AmountEntry. The constructor only accepts
 * a List of AmountEntry, which keeps those casts valid.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.AmountEntry;

import java.util.List;

public class MoneyInfoAdapter extends RecyclerView.Adapter {

    public final List items;
    /**
     * When true, every amount in this adapter is shown with a leading minus sign and a space.
     */
    public final boolean prefixEnabled;

    public MoneyInfoAdapter(final List<AmountEntry> itemList, final boolean prefixEnabled) {
        this.items = itemList;
        this.prefixEnabled = prefixEnabled;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.mp_withdrawbank_withdraw_bank_row_money_info, parent, false);
        return new MoneyInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final MoneyInfoViewHolder viewHolder = (MoneyInfoViewHolder) holder;

        viewHolder.descriptionView.setText(((AmountEntry) items.get(position)).getLabel());

        if (prefixEnabled) {
            // For example, a formatted amount of 10.00 is shown as - 10.00. The prefix is added as
            // text in front of the formatted value; the value itself is not changed.
            viewHolder.amountView.setText("- " + ((AmountEntry) items.get(position)).getValue().getFormattedAmount());
        } else {
            viewHolder.amountView.setText(((AmountEntry) items.get(position)).getValue().getFormattedAmount());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MoneyInfoViewHolder extends RecyclerView.ViewHolder {

        public final TextView descriptionView;
        public final TextView amountView;

        /**
         * Looks up the two text views once, when the row is inflated.
         */
        public MoneyInfoViewHolder(final View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(WithdrawBankViewIds.textview_description);
            amountView = itemView.findViewById(WithdrawBankViewIds.textview_amount);
        }
    }
}
