/*
 * Base menu row for badge views: createViewHolder(Context) inflates the badge layout and passes
 * the view to the subclass's createViewHolder(View). bindViewHolder casts the holder to
 * BadgeRowViewHolder and hands it the row's info map, and isRowEnabled always returns true unless
 * overridden. BadgeStorage reads and clears badge counts in DrawerStorageHandler under keys built
 * from a fixed prefix and the row type.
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
import java.util.Set;

/**
 * Abstract type {@link MenuRow} for views that represents badges.
 */

@Keep
public abstract class AbstractBadgeRow<VH extends BadgeRowViewHolder> implements MenuRow {

    public static final class BadgeStorage {

        private static final String PREFIX_BADGE_STORAGE = "KEY_BADGE_STORAGE";

        public int getBadgeCount(final String type) {
            // The key is prefix, underscore, type; for type "inbox" it reads
            // KEY_BADGE_STORAGE_inbox, and a missing key counts as 0.
            return DrawerStorageHandler.INSTANCE.getInt(PREFIX_BADGE_STORAGE + "_" + type, 0);
        }

        public void clearBadges(final String type) {
            final Set<? extends Map.Entry<String, ?>> sharedPreferences = DrawerStorageHandler.INSTANCE.getAll().entrySet();

            for (final Map.Entry<String, ?> sharedPreferenceData : sharedPreferences) {
                // This is a prefix match, so clearing type "a" also removes keys stored for a type
                // such as "ab".
                if (sharedPreferenceData.getKey().startsWith(PREFIX_BADGE_STORAGE + "_" + type)) {
                    DrawerStorageHandler.INSTANCE.remove(sharedPreferenceData.getKey());
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    public final RecyclerView.ViewHolder createViewHolder(final Context context) {
        //Inflates the badge row
        final View view = LayoutInflater.from(context).inflate(R.layout.navigation_menu_drawer_row_badge, null);
        return createViewHolder(view);
    }

    public abstract VH createViewHolder(final View view);

    public void bindViewHolder(final RecyclerView.ViewHolder vh, final Map<String, String> info) {
        ((BadgeRowViewHolder) vh).bind(info);
    }

    public boolean isRowEnabled(final Context context, final Map<String, String> information) {
        return true;
    }
}
