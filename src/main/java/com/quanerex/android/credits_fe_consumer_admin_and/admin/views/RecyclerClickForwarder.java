/*
 * Turns a click anywhere it is registered into performClick on a child view of a RecyclerView
 * holder, so that child's own click handling runs.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Forwards a click to a view inside the holder; kind selects which holder type it is.
public final class RecyclerClickForwarder implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public RecyclerClickForwarder(RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a HeaderViewHolder and clicks its message; any other kind needs an
        // ItemViewHolder and clicks its checkbox.
        switch (this.kind) {
            case 0:
                ((InstallmentHeaderAdapter.HeaderViewHolder) this.holder).binding.message.performClick();
                return;
            default:
                ((InstallmentItemAdapter.ItemViewHolder) this.holder).binding.checkBox.performClick();
                return;
        }
    }
}
