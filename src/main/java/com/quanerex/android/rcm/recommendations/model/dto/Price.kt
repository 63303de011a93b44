/*
 * Serializable model with value, cents and extraText as strings that must be passed but may be
 * null.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class Price(
    val value: String?,
    val cents: String?,
    val extraText: String?
) : Serializable
