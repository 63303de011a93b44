/*
 * Creates a notification RemoteViews from a package name and layout id, then runs the caller's
 * setup block on it before returning it.
 */
package com.quanerex.android.cx.support.yoshi.util

import android.widget.RemoteViews

object NotificationLayoutBuilder {

    fun createNotificationLayout(
        packageName: String,
        layoutId: Int,
        customSetup: RemoteViews.() -> Unit,
    ): RemoteViews {
        val layout = RemoteViews(packageName, layoutId)
        layout.customSetup()
        return layout
    }
}
