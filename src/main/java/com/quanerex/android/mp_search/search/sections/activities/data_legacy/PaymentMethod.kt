/*
 * Same shape as DescriptionStatus, an optional Description and icon string both null by default,
 * yet a distinct type.
 */
package com.quanerex.android.mp_search.search.sections.activities.data_legacy

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PaymentMethod(
        val description: Description? = null,
        val icon: String? = null
) : Serializable
