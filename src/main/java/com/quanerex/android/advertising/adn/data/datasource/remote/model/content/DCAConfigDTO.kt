/*
 * Gson config model, typed as ConfigDTO, holding only an auto scroll delay in milliseconds read
 * from "auto_scroll_delay_ms", null when absent.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ConfigDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DCAConfigDTO(
    @SerializedName("auto_scroll_delay_ms") val autoScrollDelayMs: Long?,
) : ConfigDTO
