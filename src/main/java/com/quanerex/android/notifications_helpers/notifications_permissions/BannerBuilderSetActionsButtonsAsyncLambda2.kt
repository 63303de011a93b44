/*
 * Pairs a BannerBuilder with a View so that a coroutine can run the builder's action-button setup
 * on that view. It behaves the same as BannerBuilderSetActionsButtonsAsyncLambda1.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class BannerBuilderSetActionsButtonsAsyncLambda2(
    private val bannerBuilder: BannerBuilder,
    private val view: View
)  {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        bannerBuilder.auxSetActionButtonsAsync(view)
    }
}
