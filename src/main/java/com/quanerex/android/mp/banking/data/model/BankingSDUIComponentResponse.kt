/*
 * Describes one server-driven UI component of a banking tab.
 */
package com.quanerex.android.mp.banking.data.model

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The params field stays a raw JsonElement, so a component can carry params of any JSON shape.
 */
@Model
data class BankingSDUIComponentResponse(
    val id: String,
    val type: String,
    val fullWidth: Boolean?,
    val params: JsonElement
)
