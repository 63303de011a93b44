/*
 * Gson model for a countdown: its end time as a raw string, unparsed here, and an animation flag.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CountdownDTO(

    @SerializedName("period_end")
    val periodEnd: String?,

    val animation: Boolean?,
)
