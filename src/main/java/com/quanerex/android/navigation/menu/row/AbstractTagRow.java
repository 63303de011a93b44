/*
 * Package-private base menu row for tag views, built like badge rows: the Context overload
 * inflates the tag layout and defers to the subclass's View overload, and binding casts the holder
 * to TagRowViewHolder. TagStorage keeps a per-type enabled flag in DrawerStorageHandler.
 */
package com.quanerex.android.navigation.menu.row;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Keep;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.quanerex.android.drawer.storage.DrawerStorageHandler;
import com.quanerex.android.navigation.menu.R;

import java.util.Map;

/**
 * {@link MenuRow} implementation for tag item
 */

@Keep
abstract class AbstractTagRow<VH extends TagRowViewHolder> implements MenuRow {

    static final class TagStorage {

        void setTagEnabled(final String type, final boolean enable) {
            // Uses the raw type as the key, with no prefix.
            DrawerStorageHandler.INSTANCE.set(type, enable);
        }

        boolean isTagEnabled(final String type) {
            // A tag counts as enabled until false is stored for its type.
            return DrawerStorageHandler.INSTANCE.getBoolean(type, true);
        }
    }

    @SuppressLint("InflateParams")
    public final RecyclerView.ViewHolder createViewHolder(final Context context) {
        //Inflates the tag row
        final View view = LayoutInflater.from(context).inflate(R.layout.navigation_menu_drawer_row_tag, null);
        return createViewHolder(view);
    }

    public abstract VH createViewHolder(View view);

    public void bindViewHolder(final RecyclerView.ViewHolder vh, final Map<String, String> info) {
        ((TagRowViewHolder) vh).bind(info);
    }

    public boolean isRowEnabled(final Context context, final Map<String, String> information) {
        return true;
    }
}
