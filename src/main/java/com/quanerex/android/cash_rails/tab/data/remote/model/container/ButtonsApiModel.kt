/*
 * Wraps the buttons block of the container; only a help button is read, and it stays null when
 * absent.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class ButtonsApiModel(
    @SerializedName("help")
    val help: HelpApiModel?
)
