/*
 * Describes a standard onboarding page with image and title, optional subtitle, body text, action
 * buttons and background colour, plus a page-change callback defaulting to null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class OnboardingPageModel(
    val image: String,
    val title: String,
    val subtitle: String?,
    val body: String?,
    val actionButtons: List<EventButtonModel>?,
    val backgroundColor: String?,
    val pageChangeEvent: (() -> Unit)? = null
) : Serializable
