/*
 * Captures a BannerBuilder and a View so that a coroutine can later run the builder's
 * action-button setup on that view.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class BannerBuilderSetActionsButtonsAsyncLambda1(
    private val bannerBuilder: BannerBuilder,
    private val view: View
)  {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        bannerBuilder.auxSetActionButtonsAsync(view)
    }
}
