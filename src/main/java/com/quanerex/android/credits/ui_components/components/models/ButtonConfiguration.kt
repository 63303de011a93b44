/*
 * Holds optional confirm-button labels for the idle and in-progress states; either may be left
 * null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonConfiguration(
    val confirmButtonText: String? = null,
    val confirmButtonProgressText: String? = null,
) : Serializable
