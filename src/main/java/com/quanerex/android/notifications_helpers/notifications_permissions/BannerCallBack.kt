package com.quanerex.android.notifications_helpers.notifications_permissions

/**
 * The screen that shows the notification permission banner; BannerBuilder calls it to take the
 * banner away once the user answered.
 */
interface BannerCallBack {
    fun hideBanner()
}
