/*
 * Empty marker; the activity checks fragments against it before clearing dirty notifications.
 */
package com.quanerex.notificationcenter.mvp.view;

public interface NotifCenterFragmentContract {
}
