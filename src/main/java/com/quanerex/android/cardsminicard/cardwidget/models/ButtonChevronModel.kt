/*
 * Holds the chevron image name, which is "default" when none is given.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonChevronModel(
    val image: String? = "default"
) : Serializable
