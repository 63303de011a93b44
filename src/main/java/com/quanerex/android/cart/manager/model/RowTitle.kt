/*
 * Serializable pair of an icon string and a title string.
 */
package com.quanerex.android.cart.manager.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RowTitle(
    val icon: String,
    val title: String
) : Serializable
