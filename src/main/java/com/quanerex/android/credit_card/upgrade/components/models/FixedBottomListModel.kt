/*
 * Serializable data that carries only an optional background color, which defaults to null.
 */
package com.quanerex.android.credit_card.upgrade.components.models

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class FixedBottomListModel(
    val backgroundColor: String? = null
) : Serializable
