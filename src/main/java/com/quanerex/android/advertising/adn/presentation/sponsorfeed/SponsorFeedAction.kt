/*
 * One function object dispatches on kind to handle sponsor-feed callbacks. The click kinds forward
 * to SponsorFeedActions.onAdClick, and the image kind fills the ImageLoadState canvas from the
 * feed's template. Any unlisted kind delegates to SponsorFeedResources.handleClick. Each branch
 * casts its argument, so a value of the wrong type throws.
 */
package com.quanerex.android.advertising.adn.presentation.sponsorfeed

import com.google.android.gms.internal.mlkit_vision_common.t4
import com.quanerex.android.advertising.adn.domain.model.wrapper.ClickState
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoadState

/** Callback of the sponsor feed view; [kind] selects which action runs. */
class SponsorFeedAction(
    val sponsorFeed: SponsorFeedResources,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Listed kinds return Unit; only the fallback returns whatever handleClick yields.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as ClickState
            // Kind 0 differs from kind 3 only by setting clickFollow on the template before the
            // shared click handling.
            sponsorFeed.adnTemplate.clickFollow = true
            SponsorFeedActions.onAdClick(sponsorFeed)
            Unit
        }
        1 -> {
            val imageLoadState = value as ImageLoadState
            imageLoadState.canvas = t4.c(sponsorFeed.adnTemplate)
            Unit
        }
        2 -> {
            value as String
            sponsorFeed.binding.adText.text.toString()
            Unit
        }
        3 -> {
            value as ClickState
            SponsorFeedActions.onAdClick(sponsorFeed)
            Unit
        }
        else -> SponsorFeedResources.handleClick(sponsorFeed, value as ClickState)
    }
}
