/*
 * Serializable PIN label data: the text defaults to empty, while spacing, alignment and color stay
 * null when absent.
 */
package com.quanerex.android.creditcard.changepin.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PINLabelModel (
    val pin: String = "",
    val letterSpacing: Float? = null,

    val textAlignment: String? = null,
    val textColor: String? = null,
) : Serializable
