/*
 * Puts a ContactCursorAdapter behind a RecyclerView: item count, view creation and binding all
 * come from the wrapped adapter and its single Cursor. Binding and clicks both move that shared
 * cursor to the holder's position before reading it. Rows whose first column is HEADER get no
 * click handling. Clicks reach OnClickListener with the cursor positioned on the clicked row.
 */
package com.mercadopago.android.multiplayer.contacts.adapters;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.annotation.KeepName;

@KeepName
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    protected ContactAdapter.OnClickListener itemClickListener;
    protected ContactCursorAdapter cursorAdapter;
    private final Context context;

    public ContactAdapter(final Context context, final Cursor cursor,
        final int layout,
        final String[] from, final int[] to, final int flags, int mode, boolean keepSelection) {
        this.context = context;
        cursorAdapter = new ContactCursorAdapter(context, layout, cursor, from, to, flags, mode, keepSelection);
    }

    /**
     * Changes the associated Cursor.
     *
     * @param newCursor the new cursor
     */
    public void updateCursor(final Cursor newCursor) {
        cursorAdapter.changeCursor(newCursor);
        // Needed because the RecyclerView keeps its own item count and would not otherwise rebind
        // from the new cursor.
        notifyDataSetChanged();
    }

    /**
     * Returns the {@link Cursor} for the selected position
     *
     * @param clickedPosition the clicked position
     * @return the cursor for the clicked position, or null if its an invalid value
     */
    public Cursor getCursorAt(final int clickedPosition) {
        Cursor result = null;
        // Position 0 and negative positions give null. For example, getCursorAt(2) returns
        // getItem(2) cast to Cursor.
        if (clickedPosition > 0) {
            result = (Cursor) cursorAdapter.getItem(clickedPosition);
        }
        return result;
    }

    /**
     * Sets the click listener to use.
     *
     * @param listener the listener
     */
    public void setOnItemClickListener(final ContactAdapter.OnClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return cursorAdapter.getCount();
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, final int position) {
        // Every row shares one cursor, so it has to be moved to this holder's row before bindView
        // reads it.
        cursorAdapter.getCursor().moveToPosition(holder.getAdapterPosition());
        cursorAdapter.bindView(holder.itemView, context, cursorAdapter.getCursor());
        if (cursorAdapter.getCursor().getString(0) != null && !cursorAdapter.getCursor().getString(0).equals("HEADER")) {
            holder.itemView.setOnClickListener(view -> onRowClick(holder, view));
        }
    }

    private void onRowClick(final ContactViewHolder holder, final View view) {
        // Binding other rows moves the cursor, so it is positioned again when the click happens.
        // If the holder no longer has a valid position, the move fails and the click is ignored.
        final boolean ok = cursorAdapter.getCursor().moveToPosition(holder.getAdapterPosition());
        if (ok) {
            if (itemClickListener != null && !cursorAdapter.getCursor().getString(0).equals("HEADER")) {
                // The listener gets the shared cursor itself, so it must read what it needs before
                // anything else moves the cursor.
                itemClickListener.onItemClick(cursorAdapter.getCursor());
            }
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = cursorAdapter.newView(context, cursorAdapter.getCursor(), parent);
        return new ContactViewHolder(view);
    }

    /**
     * Interface definition for a callback to be invoked when an itemView
     * of this contact adapter has been clicked.
     */
    @KeepName
    public interface OnClickListener {
        void onItemClick(Cursor c);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public ContactViewHolder(final View itemView) {
            super(itemView);
        }
    }

    public void selectPosition(final int position) {
        // Only forwards the position and sends no change notification, so rows show the selection
        // when they are next bound.
        cursorAdapter.setSelectedPosition(position);
    }
}
