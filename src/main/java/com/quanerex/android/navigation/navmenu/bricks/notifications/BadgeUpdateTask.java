package com.quanerex.android.navigation.navmenu.bricks.notifications;

import android.content.Context;
import android.view.View;

import com.quanerex.android.andesui.badge.AndesBadgePill;

public final class BadgeUpdateTask implements Runnable
{
    public final int action;
    public final NotificationBadgeBuilder performer;
    public final AndesBadgePill pill;

    public BadgeUpdateTask(NotificationBadgeBuilder performer, AndesBadgePill pill, int action)
    {
        this.action = action;
        this.performer = performer;
        this.pill = pill;
    }

    @Override
    public final void run()
    {
        // Action 0 clears the stored entries whose keys start with the performer's class name. Any
        // other value reads the stored count and updates the pill.
        switch (action) {
            case 0:
            {
                View view = pill;
                try {
                    Context context = view.getContext();
                    String className = performer.getClass().getName();
                    NotificationBadgeBuilder.BadgeStorage.clearByPrefix(context, className);
                } catch (Exception e) {
                    // failures while clearing the stored badge are ignored
                }
                return;
            }
            default:
            {
                View view = pill;
                try {
                    Context context = view.getContext();
                    int badgeCount = NotificationBadgeBuilder.BadgeStorage.getBadgeCount(context);
                    // The count is read on whatever thread runs this task. view.post moves the UI
                    // update onto the view's thread.
                    // A positive count is shown on the pill and added to the row's description;
                    // otherwise the pill stays hidden.
                    view.post(() -> {
                        if (badgeCount > 0) {
                            pill.setText(String.valueOf(badgeCount));
                            pill.setVisibility(View.VISIBLE);
                            performer.description += "," + badgeCount;
                        } else {
                            pill.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    // A failure hides the pill instead of propagating out of run().
                    view.post(() -> pill.setVisibility(View.GONE));
                }
                return;
            }
        }
    }
}
