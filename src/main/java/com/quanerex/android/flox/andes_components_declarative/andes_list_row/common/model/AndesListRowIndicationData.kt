/*
 * Serializable settings for a row's touch indication: whether it is on, its color string and its
 * radius in dp.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesListRowIndicationData(
    var enabled: Boolean? = null,
    var color: String? = null,
    var radius: Int? = null
) : Serializable
