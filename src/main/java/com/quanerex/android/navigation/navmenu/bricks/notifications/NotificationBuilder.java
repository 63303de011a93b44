/*
 * Builds a menu row with an icon, title, optional right icon and a notification count pill.
 * build(Flox) inflates the row layout and creates the static BadgeStorage that bind and the pill
 * threads read. bind fills the views; on click, if a deeplink is found among the row's events, it
 * zeroes the stored count, hides the pill and runs the events. Pill work runs on background
 * threads that clear stored keys and read the count, then post view changes back through
 * View.post. contentDescription is only ever appended to, by bind and showCountOnPill.
 */
package com.quanerex.android.navigation.navmenu.bricks.notifications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.res.ResourcesCompat;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy;
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize;
import com.quanerex.android.andesui.badge.type.AndesBadgeType;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilders;
import com.quanerex.android.navigation.navmenu.BadgeStorageImpl;
import com.quanerex.android.on.demand.resources.core.OnDemandResources;
import com.quanerex.android.on.demand.resources.core.support.ImageLoader;
import com.quanerex.android.navigation.menu.R;
import com.quanerex.android.ui_sections.utils.RowUtils;

public class NotificationBuilder implements BrickViewBuilder<View, NotificationData> {

    private static final String COMMA = ",";

    /**
     * Static and replaced by each build(Flox), so all instances share the latest storage; it is
     * null until the first build.
     */
    static BadgeStorage badgeStorage;

    private NotificationData notificationData;

    private String contentDescription = "";

    /**
     * Runs on a background thread started by setLabel; the prefix is this class's fully qualified
     * name, and any failure is ignored.
     */
    private void clearStoredBadgeKeys(final AndesBadgePill badgeLabel) {
        try {
            badgeStorage.clearKeysStartingWith(badgeLabel.getContext(), this.getClass().getName());
        } catch (Exception exc) {
            //Nothing to do
        }
    }

    /**
     * Only positive counts are shown; zero or negative hides the pill. With title "Inbox" and
     * count 3 the description becomes "Inbox,3".
     */
    private void showCountOnPill(final int count, final AndesBadgePill badgeLabel) {
        if (count > 0) {
            badgeLabel.setText(String.valueOf(count));
            badgeLabel.setVisibility(View.VISIBLE);
            contentDescription += COMMA + count;
        } else {
            badgeLabel.setVisibility(View.GONE);
        }
    }

    private static void hideBadgePill(final AndesBadgePill badgeLabel) {
        badgeLabel.setVisibility(View.GONE);
    }

    private static int getNotificationsCountOnBadgeStorage(final Context context) {
        return badgeStorage.getCount(context);
    }

    /**
     * Called off the UI thread, so the storage read happens in the background and only the view
     * change is posted; any exception, such as a null storage, hides the pill instead.
     */
    private void updateBadgeCountOnPill(final AndesBadgePill badgeLabel) {
        try {
            final int count = getNotificationsCountOnBadgeStorage(badgeLabel.getContext());
            //call it on UI Thread SET VIEW
            badgeLabel.post(() -> NotificationBuilder.this.showCountOnPill(count, badgeLabel));
        } catch (Exception exc) {
            //call it on UI Thread SET VIEW
            badgeLabel.post(() -> hideBadgePill(badgeLabel));
        }
    }

    private void setAccessibility(final View view) {
        view.setContentDescription(contentDescription);
        // A null tooltip text clears any tooltip on the row.
        TooltipCompat.setTooltipText(view, null);

    }

    @Override
    public void bind(final Flox flox, final View view, final FloxBrick<NotificationData> floxBrick) {
        final TextView textView = view.findViewById(R.id.drawer_navigation_badge_text);
        final AndesBadgePill badgeLabel = view.findViewById(R.id.nav_menu_notif_badge_label);
        final ImageView iconView = view.findViewById(R.id.drawer_navigation_badge_icon);
        final ImageView rightIcon = view.findViewById(R.id.drawer_navigation_badge_right_icon);

        // Assumes a non-null brick, data and title; a missing one throws NullPointerException here
        // or on the next line.
        notificationData = floxBrick.getData();
        contentDescription += notificationData.getTitle().getText();
        setIcon(iconView, notificationData, view);
        setLabel(badgeLabel);
        textView.setText(notificationData.getTitle().getText());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // The click does nothing unless a non-empty deeplink is found in the events.
                final String events = RowUtils.findDeeplink(
                    null,
                    notificationData.getEvents());

                if (!TextUtils.isEmpty(events)) {
                    badgeStorage.setCount(view.getContext(), 0);
                    badgeLabel.setVisibility(View.GONE);
                    RowUtils.performEvents(flox, notificationData.getEvents());
                }
            }
        });

        // The right icon is loaded by name through an on-demand image loader and shown only when
        // the data defines one.
        if (notificationData.getIconRight() != null) {
            final ImageLoader imageLoader = OnDemandResources.createImageLoader();
            imageLoader.load(notificationData.getIconRight().getName());
            imageLoader.into(rightIcon);
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }

        // Selected rows get a white background; setIcon also applies it when the icon comes from a
        // local resource.
        if (view.isSelected()) {
            view.setBackgroundColor(view.getContext().getResources()
                .getColor(com.quanerex.android.navigation.menu.R.color.andes_white));
        }

        setAccessibility(view);
    }

    @Override
    public final View build(final Flox flox, final FloxBrick brick) {
        return BrickViewBuilders.build(this, flox, brick);
    }

    /**
     * Uses a bundled drawable when RowUtils maps the icon name to a resource, otherwise lets
     * RowUtils.loadIcon fetch it by name.
     */
    public void setIcon(final ImageView imageView, final NotificationData notificationData, final View
        view) {
        final String iconName = notificationData.getIcon().getName();
        final Context context = imageView.getContext();
        final Integer imageRes = RowUtils.getIconResource(iconName);
        if (imageRes == null) {
            RowUtils.loadIcon(imageView, iconName);
        } else {
            final Drawable icon = ResourcesCompat.getDrawable(imageView.getResources(), imageRes, null);
            if (view.isSelected()) {
                // mutate() gives this drawable its own state so the tint does not change other
                // users of the same cached resource.
                icon.mutate().setTint(context.getResources().getColor(R.color.ui_sections_menu_rows_selected_text));
                view.setBackgroundColor(view.getContext().getResources()
                    .getColor(com.quanerex.android.navigation.menu.R.color.andes_white));
            }
            imageView.setImageDrawable(icon);
        }
    }

    /**
     * The pill starts hidden in both branches; only for a logged-in user does a second thread read
     * the count and possibly show it.
     */
    public void setLabel(final AndesBadgePill badgePill) {
        badgePill.setPillHierarchy(AndesBadgePillHierarchy.LOUD);
        badgePill.setPillSize(AndesBadgePillSize.SMALL);
        badgePill.setType(AndesBadgeType.ERROR);
        // Key clearing and the count read run on separate threads with no ordering between them.
        final Thread thread = new Thread(() -> NotificationBuilder.this.clearStoredBadgeKeys(badgePill));
        thread.start();
        if (AuthenticationFacade.isUserLogged()) {
            badgePill.setVisibility(View.GONE);
            final Thread thread2 = new Thread(() -> NotificationBuilder.this.updateBadgeCountOnPill(badgePill));
            thread2.start();
        } else {
            badgePill.setVisibility(View.GONE);
        }
    }

    public NotificationBuilder() {
    }

    @Override
    @SuppressLint("InflateParams")
    public View build(final Flox flox) {
        // Replaces the shared static storage on every build.
        badgeStorage = new BadgeStorage();
        final Activity activity = flox.getSafeActivity();
        final Context context = activity;
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with a null parent, so layout_ attributes on the layout's root element are
        // ignored.
        return layoutInflater.inflate(R.layout.ui_sections_menu_row_badge, null);
    }

    /**
     * Thin facade delegating every call to the BadgeStorageImpl.INSTANCE singleton.
     */
    public static final class BadgeStorage {
        private static final String KEY_BADGE_STORAGE = "KEY_BADGE_STORAGE_";

        /**
         * Returns the stored count of notifications.
         *
         * @return a number that indicates the notifications count
         */
        public int getCount(final Context context) {
            return BadgeStorageImpl.INSTANCE.getCount(context);
        }

        /**
         * Returns the total count of notifications.
         *
         * @return a number that indicates the totalCount notifications
         */
        public int getTotalCount(final Context context) {
            return BadgeStorageImpl.INSTANCE.getTotalCount(context);
        }

        /**
         * Sets the stored count of notifications.
         */
        public void setCount(final Context context, final int count) {
            BadgeStorageImpl.INSTANCE.setCount(context, count);
        }

        /**
         * Deletes the stored entries whose keys start with the given prefix.
         */
        public void clearKeysStartingWith(final Context context, final String filter) {
            BadgeStorageImpl.INSTANCE.clearKeyStartWith(context, filter);
        }

    }
}
