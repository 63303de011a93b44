/*
 * Describes one onboarding page with optional id, image, title, description, body rows and footer,
 * so a page may carry any subset.
 */
package com.quanerex.android.instore.domain.models.onboarding

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.domain.models.bedriven.image.ISAndesImage
import java.io.Serializable

/**
 * Must stay Serializable, since ISAndesOnBoarding serializes its pages list with it.
 */
@Model
data class ISOnboardingPage(
    val id: String? = null,
    val image: ISAndesImage? = null,
    val title: String? = null,
    val description: String? = null,
    val body: List<ISAndesListRow>? = null,
    val footer: ISAndesFixedFooter? = null
) : Serializable
