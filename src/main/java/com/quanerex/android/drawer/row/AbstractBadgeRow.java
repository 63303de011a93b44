package com.quanerex.android.drawer.row;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Keep;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.quanerex.android.drawer.R;

import java.util.Map;

/**
 * A drawer row component that can show a badge alongside the label.
 */
@Keep
public abstract class AbstractBadgeRow<VH extends BadgeViewHolder> {

    /**
     * The key is built from the nested class name:
     * "com.quanerex.android.drawer.row.AbstractBadgeRow$BadgeRowHolder#DIRECTORY_BADGE_COUNT".
     * Renaming or moving BadgeRowHolder changes the key, so code that writes or reads the count
     * must use this constant rather than a literal.
     */
    public static final String DIRECTORY_BADGE_COUNT = BadgeRowHolder.class.getName() + "#DIRECTORY_BADGE_COUNT";

    /**
     * Creates a brand new row {@link ViewHolder} for the specified {@code context}.
     * Once created, the ViewHolder can be reused for binding other data.
     *
     * @param context the context to use for inflating the view used in the create ViewHolder
     */
    @SuppressLint("InflateParams")
    public final RecyclerView.ViewHolder createViewHolder(Context context) {
        // The view is inflated with no parent, so layout params on the root of drawer_row_badge
        // are not applied. The method is final, so every badge row uses that layout and subclasses
        // only wrap the view in their own holder.
        return createViewHolder(LayoutInflater.from(context).inflate(R.layout.drawer_row_badge, null));
    }

    /**
     * Creates a brand new row {@link ViewHolder} that holds the inflated row view. Once created,
     * the ViewHolder can be reused for binding other data.
     *
     * @param parent the inflated row view to be held by the created row {@link ViewHolder}
     * @return a new row ViewHolder that holds a View
     */
    public abstract VH createViewHolder(View parent);

    /**
     * Whether this row is enabled or not.
     *
     * @param context   the context in which this drawer will use
     * @param directory a directory of additional data that this drawer can use
     * @return true to show this row on the drawer, false otherwise
     */
    public boolean isRowEnabled(Context context, Map<String, String> directory) {
        // By default the row is always shown. A subclass overrides this to hide it.
        return true;
    }

    /**
     * Bind the values in {@code directory} to the {@link VH} instance. Once bound, the RecyclerView
     * will be able to show this ViewHolder with the correct data on screen.
     *
     * @param viewHolder the ViewHolder instance that represent the row type, brand new or reused one.
     * @param directory  a directory of additional data that this drawer can use
     */
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Map<String, String> directory) {
        ((BadgeViewHolder) viewHolder).bind(directory);
    }

    /**
     * Namespace for the {@link #DIRECTORY_BADGE_COUNT} directory key.
     */
    public static final class BadgeRowHolder {
    }
}
