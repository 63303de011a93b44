/*
 * Pairs a required loading text with a range that defaults to 0 to 200 and an optional duration.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ButtonProgressModel(
    val loadingText: String,
    val to: Int? = 200,
    val from: Int? = 0,
    val duration: Long? = null
) : Serializable
