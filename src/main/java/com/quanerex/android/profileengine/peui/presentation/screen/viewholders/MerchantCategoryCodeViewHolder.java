/*
 * Shows a merchant category code's name in a list row and forwards taps on the row layout to
 * OnItemClickListener. The listener receives no argument, so the code that builds it must already
 * know which item it belongs to.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.viewholders;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.profileengine.peui.R;
import com.quanerex.android.profileengine.peui.core.dto.MerchantCategoryCode;

public class MerchantCategoryCodeViewHolder extends RecyclerView.ViewHolder {
    private final TextView label;
    private final ConstraintLayout itemLayout;

    public MerchantCategoryCodeViewHolder(View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.peui_mcc_item_label);
        itemLayout = itemView.findViewById(R.id.peui_mcc_item_layout);
    }

    /**
     * The click listener goes on itemLayout rather than the label, so the whole row area responds
     * to taps. It is replaced on every bind.
     */
    public void bind(MerchantCategoryCode merchantCategoryCode, OnItemClickListener listener) {
        label.setText(merchantCategoryCode.getName());
        itemLayout.setOnClickListener(v -> listener.onItemClicked());
    }

    public interface OnItemClickListener {
        void onItemClicked();
    }
}
