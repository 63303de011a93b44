/*
 * Accessibility delegate that the adapter installs on every bound notification row. When the node
 * info is built, it adds a localized delete text and an action built from ACTION_DISMISS with a
 * localized label, both read through the row view's context.
 */
package com.quanerex.notificationcenter.mvp.view.recyclerview;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.quanerex.notificationcenter.NotificationCenterStrings;

/**
 * Exposes deleting a notification row as a dismiss accessibility action.
 */
public class DeleteActionAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Row view whose context supplies the two localized strings; the delegate keeps no other
     * state.
     */
    public final View itemView;

    public DeleteActionAccessibilityDelegate(final RecyclerViewNotifAdapter adapter,
        final View itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View v,
        final AccessibilityNodeInfoCompat info) {
        // Calling the base first keeps the default node info before the delete text and action are
        // added.
        super.onInitializeAccessibilityNodeInfo(v, info);
        info.T0(itemView.getContext()
            .getString(NotificationCenterStrings.notifcenter_accessibility_recyclerview_item_delete_text));
        info.b(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
            AccessibilityNodeInfoCompat.ACTION_DISMISS,
            itemView.getContext().getString(
                NotificationCenterStrings.notifcenter_accessibility_recyclerview_item_delete_action)));
    }
}
