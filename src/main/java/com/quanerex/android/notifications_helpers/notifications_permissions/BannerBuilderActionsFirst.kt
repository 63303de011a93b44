/*
 * Suspending callable that passes its stored view to the builder's auxSetActionButtonsAsync when
 * invoked.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import android.view.View

internal class BannerBuilderActionsFirst(
    val builder: BannerBuilder,
    val view: View,
) {
    suspend operator fun invoke() {
        builder.auxSetActionButtonsAsync(view)
    }
}
