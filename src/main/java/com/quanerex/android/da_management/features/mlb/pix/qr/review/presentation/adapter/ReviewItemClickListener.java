/*
 * Turns a click on a review list row into a selection on PixKeyOptionsAdapter, passing the row's
 * position at the moment of the click. Both ids lead to the same call, so the id does not change
 * what a click does.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter;

import android.view.View;

public final class ReviewItemClickListener implements View.OnClickListener {
    public final int id;
    public final PixKeyOptionsAdapter adapter;
    public final PixKeyOptionsAdapter.ReviewViewHolder viewHolder;

    public ReviewItemClickListener(PixKeyOptionsAdapter pixKeyOptionsAdapter, PixKeyOptionsAdapter.ReviewViewHolder reviewViewHolder, int i) {
        this.id = i;
        this.adapter = pixKeyOptionsAdapter;
        this.viewHolder = reviewViewHolder;
    }

    /**
     * The position is read when the click happens, so it reflects moves of the row since it was
     * bound. RecyclerView reports NO_POSITION (-1) if the holder is not in the adapter at that
     * time, and that value is passed on unchanged.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                PixKeyOptionsAdapter pixKeyOptionsAdapter = this.adapter;
                PixKeyOptionsAdapter.ReviewViewHolder viewHolder = this.viewHolder;
                int viewType = PixKeyOptionsAdapter.ReviewViewHolder.VIEW_TYPE;
                PixKeyOptionsAdapter.onItemSelected(pixKeyOptionsAdapter, viewHolder.getAbsoluteAdapterPosition());
                return;
            }
            default: {
                PixKeyOptionsAdapter pixKeyOptionsAdapter = this.adapter;
                PixKeyOptionsAdapter.ReviewViewHolder viewHolder = this.viewHolder;
                int viewType = PixKeyOptionsAdapter.ReviewViewHolder.VIEW_TYPE;
                PixKeyOptionsAdapter.onItemSelected(pixKeyOptionsAdapter, viewHolder.getAbsoluteAdapterPosition());
                return;
            }
        }
    }
}
