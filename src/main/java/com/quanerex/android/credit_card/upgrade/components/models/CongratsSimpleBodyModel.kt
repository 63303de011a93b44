/*
 * Serializable body data with required text, plus an optional button and background color that
 * default to null.
 */
package com.quanerex.android.credit_card.upgrade.components.models

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class CongratsSimpleBodyModel(
    val text: String,
    val button: ButtonModel? = null,
    val backgroundColor: String? = null
) : Serializable
