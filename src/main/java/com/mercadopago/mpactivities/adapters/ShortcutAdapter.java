/*
 * Shows a list of shortcuts, one row each, from a list the adapter owns. setItems replaces the
 * list's contents and redraws every row, and the click listener is passed to each view holder when
 * it is created.
 */
package com.mercadopago.mpactivities.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.adapters.viewholders.ShortcutRecyclerViewHolder;
import com.mercadopago.mpactivities.dto.Shortcut;

import java.util.ArrayList;
import java.util.List;

public class ShortcutAdapter extends RecyclerView.Adapter<ShortcutRecyclerViewHolder> {

    private final List<Shortcut> mShortcuts = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder, so set it before rows are created; holders created earlier
     * keep the listener they were given.
     */
    private OnClickListener mOnClickListener;

    @Override
    public ShortcutRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shortcut, parent, false);

        return new ShortcutRecyclerViewHolder(view, mOnClickListener);
    }

    @Override
    public void onBindViewHolder(ShortcutRecyclerViewHolder holder, int position) {
        holder.bindObjectValue(position ,mShortcuts.get(position));
    }

    public void setItems(List<Shortcut> shortcuts) {
        mShortcuts.clear();
        // Copies the given items into the owned list.
        mShortcuts.addAll(shortcuts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mShortcuts.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public List<Shortcut> getItems() {
        // Returns the owned list itself, not a copy; changes made through it are not reported to
        // the RecyclerView.
        return mShortcuts;
    }

    public interface OnClickListener {
        void onClickAction(View view, Shortcut action, int position);
    }
}
