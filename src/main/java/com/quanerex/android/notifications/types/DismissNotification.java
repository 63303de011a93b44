/*
 * Models a silent notification that dismisses an earlier one from the same group. doProcessDismiss
 * reads a stored record from NotificationDismissManager preferences. When that record's news id
 * matches this one, it cancels the shown notification and clears the record.
 */
package com.quanerex.android.notifications.types;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.quanerex.android.notifications.managers.NotificationDismissManager;

import unnamed.ToStringHelper;

/**
 * No Parcelable CREATOR is declared, so the lint check that asks for one is suppressed.
 */
@SuppressLint({"ParcelCreator"})
public class DismissNotification extends AbstractNotification {
    @Override // com.quanerex.android.notifications.types.AbstractNotification
    public void onNotificationOpen(Context context) {
    }

    public DismissNotification() {
    }

    public DismissNotification(Bundle data) {
        super(data);
    }

    public boolean doProcessDismiss(NotificationDismissManager manager) {
        String notificationId = getNotificationId();
        boolean z = false;
        Context context = manager.context;
        String dismissedNewsId = null;
        // An empty notification id skips the lookup, leaving the news id null so the method
        // returns false.
        if (!TextUtils.isEmpty(notificationId)) {
            String stored = manager.getPreferences(context).getString(NotificationDismissManager.buildDismissKey(notificationId), null);
            if (!TextUtils.isEmpty(stored)) {
                // The stored value starts with the news id, followed by a separator.
                dismissedNewsId = stored.split(!stored.contains("--:") ? "<separator>" : "--:")[0];
            }
        }
        // The news id comparison ignores case; for example a stored "ABC" matches a news id of
        // "abc".
        if (!TextUtils.isEmpty(dismissedNewsId) && dismissedNewsId.equalsIgnoreCase(getNewsId())) {
            String str = this.groupId;
            // The shown notification is cancelled under groupId.hashCode(), so only a notification
            // posted with that id is removed.
            if (!TextUtils.isEmpty(str)) {
                ((NotificationManager) context.getSystemService("notification")).cancel(str.hashCode());
            }
            // The dismissed record for the group is removed even when groupId is empty.
            manager.removeDismissed(this.groupId);
            z = true;
        }
        return z;
    }

    @Override // com.quanerex.android.notifications.types.AbstractNotification
    public boolean isSilent() {
        return true;
    }

    public void setNewsId(String newsId) {
        super.setNewsId(newsId);
    }

    @Override // com.quanerex.android.notifications.types.AbstractNotification
    public boolean shouldNotify(Context context) {
        // Only groupId and news id are required; the superclass check is not consulted.
        boolean z = !TextUtils.isEmpty(this.groupId);
        boolean z2 = !TextUtils.isEmpty(getNewsId());
        return z && z2;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("DismissNotification{groupId='"), this.groupId, "'}");
    }
}
