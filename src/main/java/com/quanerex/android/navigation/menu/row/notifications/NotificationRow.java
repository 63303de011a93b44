/*
 * Notification row for the menu drawer, built on AbstractBadgeRow. bindViewHolder first passes the
 * row's deeplink from the data map to DeepLinkHandler and marks the item view selected with the
 * result, then hands off to the base bind. The nested holder fills the icon from image_src, the
 * title from title, and a badge with the stored news count for the current user; bindIcon tints
 * the icon only while the item view is selected.
 */
package com.quanerex.android.navigation.menu.row.notifications;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.navigation.menu.DeepLinkHandler;
import com.quanerex.android.navigation.menu.R;
import com.quanerex.android.navigation.menu.row.AbstractBadgeRow;
import com.quanerex.android.navigation.menu.row.BadgeRowViewHolder;

import java.util.Map;

public final class NotificationRow extends AbstractBadgeRow {

    @Override
    public BadgeRowViewHolder createViewHolder(View itemView) {
        // Delegates to newViewHolder, which is public and returns the concrete holder type.
        return newViewHolder(itemView);
    }

    public NotificationViewHolder newViewHolder(View itemView) {
        return new NotificationViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Map<String, String> data) {

        // Assumes the holder came from createViewHolder; any other holder type throws
        // ClassCastException here.
        final NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;

        final boolean hasMenuItemDeeplink = handleDeeplink(notificationViewHolder.itemView.getContext(),
            data);
        // Selection is set before the base bind, so later icon binding sees the deeplink result.
        notificationViewHolder.itemView.setSelected(hasMenuItemDeeplink);

        super.bindViewHolder(holder, data);
    }

    public boolean handleDeeplink(final Context context, final Map<String, String> data) {
        final String deeplink = getDeeplink(data);
        return DeepLinkHandler.handle(context, deeplink);
    }

    public String getDeeplink(final Map<String, String> data) {
        // A missing key yields null, which is passed to DeepLinkHandler as is.
        return data.get("deeplink");
    }

    public static final class NotificationViewHolder extends BadgeRowViewHolder {

        /**
         * Per-holder storage used only to clear badges; counts are read through a separate
         * instance in getBadgeCount.
         */
        private final AbstractBadgeRow.BadgeStorage tracker = new AbstractBadgeRow.BadgeStorage();

        public NotificationViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindIcon(ImageView icon, Map<String, String> data) {
            final String exported_icon = data.get("image_src");
            final Context context = itemView.getContext();
            final int resource = DeepLinkHandler.getIconResource(context, exported_icon);

            // Android never hands out 0 as a resource id, so 0 means no icon; INVISIBLE keeps the
            // icon's space, so the title stays aligned.
            if (resource == 0) {
                icon.setVisibility(View.INVISIBLE);
            } else {
                final Drawable d =
                    ResourcesCompat.getDrawable(itemView.getResources(), resource, null);

                if (itemView.isSelected()) {
                    // mutate gives this drawable its own state, so the tint does not reach other
                    // drawables loaded from the same resource.
                    DrawableCompat.setTint(d.mutate(), context.getResources().getColor(R.color
                        .navigation_menu_drawer_rows_selected_text));
                }

                icon.setImageDrawable(d);
                icon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void bindTitle(TextView title, Map<String, String> data) {
            title.setText(data.get("title"));
        }

        @Override
        public void bindBadge(TextView badge, Map<String, String> data) {
            // Badges stored under this holder's class name are cleared on every bind, before the
            // visibility is decided.
            tracker.clearBadges(getClass().getName());

            if (!AuthSession.isLoggedIn()) {
                badge.setVisibility(View.GONE);
            } else {
                // The count is looked up under a key built from the current user id, not from the
                // row data.
                final int badgeNumber = getBadgeCount(badge.getContext().getApplicationContext());
                if (badgeNumber > 0) {
                    final Context context = badge.getContext();
                    final Drawable drawable = ContextCompat.getDrawable
                        (context, R.drawable.navigation_menu_drawer_navigation_rounded_background);
                    DrawableCompat.setTint(drawable,
                        ContextCompat.getColor
                            (context, R.color.navigation_menu_drawer_notification_badge));
                    badge.setBackground(drawable);

                    badge.setText(String.valueOf(badgeNumber));
                    badge.setVisibility(View.VISIBLE);
                } else {
                    badge.setVisibility(View.GONE);
                }
            }
        }

        private static int getBadgeCount(final Context context) {
            final AbstractBadgeRow.BadgeStorage tracker = new AbstractBadgeRow.BadgeStorage();
            return tracker.getBadgeCount(buildNewsKey(AuthSession.getUserId()));
        }

        private static String buildNewsKey(final String userId) {
            // A user id of "42" gives "news_42"; a null or empty id gives "news_anonymous".
            return "news_" + (TextUtils.isEmpty(userId) ? "anonymous" : userId);
        }
    }
}
