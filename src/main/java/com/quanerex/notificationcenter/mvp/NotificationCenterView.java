/*
 * View contract for the notification center; it adds no methods to MvpView.
 */
package com.quanerex.notificationcenter.mvp;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface NotificationCenterView extends MvpView {
}
