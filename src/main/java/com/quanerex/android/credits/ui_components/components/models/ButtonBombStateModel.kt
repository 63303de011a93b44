/*
 * Carries a required status string plus optional result and background color strings, both null by
 * default.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonBombStateModel(
    val status: String,
    val result: String? = null,
    val backgroundColor: String? = null,
) : Serializable
