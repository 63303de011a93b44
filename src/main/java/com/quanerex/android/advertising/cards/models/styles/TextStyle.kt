/*
 * Holds style values as raw strings and nullable numbers for consumers to interpret; only
 * crossedText defaults to a concrete value, false.
 */
package com.quanerex.android.advertising.cards.models.styles

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class TextStyle(
    val color: String? = null,
    val fontSize: String? = null,
    val fontWeight: String? = null,
    val crossedText: Boolean = false,
    val alignment: String? = null,
    val backgroundColor: String? = null,
    val height: Int? = null,
    val width: Int? = null
) : Serializable
