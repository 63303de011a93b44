/*
 * Pairs a label with a url; because it is java.io.Serializable, it can be put into Bundle extras.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class PrepaidActions(
    val label: String,
    val url: String
): Serializable
