/*
 * Decides what to show once a home has loaded: a user redirect takes precedence over a popup, and
 * the plain home is shown only when neither is present.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.discounts.payers.home.domain.models.HomeModel
import com.quanerex.android.discounts.payers.home.domain.models.userRedirect.UserRedirectStyle
import com.quanerex.android.discounts.payers.home.view.ui.events.OpenFullscreenModal
import com.quanerex.android.discounts.payers.home.view.ui.events.OpenStories
import com.quanerex.android.discounts.payers.home.view.ui.events.ShowPopup
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class OnHomeRetrievedFunction(private val receiver: HomeViewModelLegacy) {
    operator fun invoke(homeModel: HomeModel) {
        homeModel.userRedirect?.also {
            when (it.style) {
                // A fullscreen modal redirect only emits the event, and the home itself is not
                // shown here.
                UserRedirectStyle.FULLSCREEN_MODAL -> receiver.emit(
                    OpenFullscreenModal(
                        it.url
                    )
                )
                UserRedirectStyle.STORIES ->
                    if (FeatureFlagChecker.isFeatureEnabled("delivery_story_enabled", false)) {
                        receiver.emit(
                            OpenStories(it.url)
                        )
                    } else {
                        receiver.showHome(homeModel)
                    }
            }
        } ?: homeModel.popup?.also {
            // A popup likewise replaces showing the home.
            receiver.emitEvent(ShowPopup(it))
        } ?: run {
            receiver.showHome(homeModel)
        }
    }
}
