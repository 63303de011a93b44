/*
 * When invoked, suspends while the builder's auxSetActionButtonsAsync runs on the view this
 * instance holds.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import android.view.View

internal class BannerBuilderActionsSecond(
    val builder: BannerBuilder,
    val view: View,
) {
    suspend operator fun invoke() {
        builder.auxSetActionButtonsAsync(view)
    }
}
