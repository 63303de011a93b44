/*
 * Request body whose ids Gson writes under "shortcuts", so listOf("a", "b") becomes
 * {"shortcuts":["a","b"]}.
 */
package com.quanerex.android.wallet.home.shortcuts.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ShortcutsFavorites(
    @SerializedName("shortcuts")
    val ids: List<String>
)
