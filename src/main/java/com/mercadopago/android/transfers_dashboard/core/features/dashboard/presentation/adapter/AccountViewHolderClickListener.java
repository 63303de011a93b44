/*
 * Click handler that sends a view holder's adapter position, boxed as an Integer, to the holder's
 * onItemClick function. The position is read when the click happens, not when the row was bound,
 * so it reflects any moves made since binding.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter;

import android.view.View;

public final class AccountViewHolderClickListener implements View.OnClickListener {

    public final int $type;
    public final RecentAccountsAdapter.ColorSecondaryBackgroundCompanion holder;

    public AccountViewHolderClickListener(RecentAccountsAdapter.ColorSecondaryBackgroundCompanion colorSecondaryBackgroundCompanion, int i) {
        this.$type = i;
        this.holder = colorSecondaryBackgroundCompanion;
    }

    @Override
    public final void onClick(View view) {
        RecentAccountsAdapter.ColorSecondaryBackgroundCompanion holder = this.holder;
        switch ($type) {
            case 0: {
                // Example: a click on the third bound row reads 2 and invokes onItemClick with 2.
                // A holder already removed from the adapter reads -1, and the click is ignored.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION
                if (bindingAdapterPosition != -1) {
                    holder.onItemClick.invoke(Integer.valueOf(bindingAdapterPosition));
                }
                return;
            }
            default: {
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    holder.onItemClick.invoke(Integer.valueOf(bindingAdapterPosition));
                }
                return;
            }
        }
    }
}
