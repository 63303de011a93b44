/*
 * Sets no click targets on the layout passed to it when invoked.
 */
package com.quanerex.android.cx.support.yoshi.util

import android.widget.RemoteViews

internal object MinimizedNotificationLayoutInitializer : (RemoteViews) -> Unit {

    override fun invoke(notificationLayout: RemoteViews) { }
}
