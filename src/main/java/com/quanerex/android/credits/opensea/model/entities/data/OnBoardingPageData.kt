package com.quanerex.android.credits.opensea.model.entities.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.opensea.model.entities.BodySection
import com.quanerex.android.credits.opensea.model.entities.OnBoardingButtonComponent
import com.quanerex.android.fluxclient.model.entities.track.Track

/**
 * Data for an onboarding page.
 *
 * @property animationName - a string as animation name
 * @property isLoopAnimation - a boolean to determine if the animation is loop
 * @property actions - buttons of the page, by key
 * @property bodySections - sections of the page body
 */
@Model
data class OnBoardingPageData(
    val title: String?,
    val image: String?,
    val animationName: String?,
    val isLoopAnimation: Boolean?,
    val body: String?,
    val subtitle: String?,
    val backgroundColor: String?,
    val actions: Map<String, OnBoardingButtonComponent>?,
    val track: Track?,
    val bodySections: List<BodySection>?
)
