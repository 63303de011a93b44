/*
 * A text entry with an optional icon name: text is required, while the icon defaults to null.
 */
package com.quanerex.android.instore.domain.models.onboarding

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISOnboardingBodyItem(
    val text: String,
    val iconName: String? = null
) : Serializable
