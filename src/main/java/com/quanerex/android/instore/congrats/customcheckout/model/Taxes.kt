/*
 * Serializable title and detail text for taxes, both nullable.
 */
package com.quanerex.android.instore.congrats.customcheckout.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Taxes(
    val title: String?,
    val detail: String?
): Serializable
