/*
 * Serializable model of an origin's type and text, with an optional icon that defaults to null.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Origin(
    val type: String,
    val text: String,
    val icon: String? = null) : Serializable
