/*
 * Serializable pair of an attribute id and its selected value.
 */
package com.quanerex.android.variations.model.bundle

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class BundleAttribute(
    val id: String,
    val value: String
) : Serializable
