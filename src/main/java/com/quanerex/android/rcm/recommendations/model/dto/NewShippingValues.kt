/*
 * Serializable model with the same four nullable, null-defaulted fields as MeliCoinValues: key,
 * value, type and styles.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class NewShippingValues(
    val key: String? = null,
    val value: String? = null,
    val type: String? = null,
    val styles: Styles? = null
) : Serializable
