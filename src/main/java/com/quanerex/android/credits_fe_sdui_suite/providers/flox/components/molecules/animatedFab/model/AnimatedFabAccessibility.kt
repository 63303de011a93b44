package com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.animatedFab.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Accessibility configuration for the FAB.
 *
 * @property label Accessible label announced by screen readers.
 * @property hint Accessible hint describing the action's result.
 */
@Keep
@Model
data class AnimatedFabAccessibility(
    /** Accessible label announced by screen readers. */
    @SerializedName("label") val label: String? = null,

    /** Accessible hint describing the action's result. */
    @SerializedName("hint") val hint: String? = null
) : Serializable
