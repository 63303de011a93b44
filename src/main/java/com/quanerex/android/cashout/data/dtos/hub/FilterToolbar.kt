/*
 * Holds a toolbar's title and action text, mapped from snake_case JSON keys; either may be null
 * when absent.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FilterToolbar(
@SerializedName("toolbar_title")
val toolbarTitle: String?,
@SerializedName("toolbar_action")
val toolbarAction: String?
)
