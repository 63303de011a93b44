/*
 * Pairs a numeric id with a subscribed flag, and neither field is nullable.
 */
package com.quanerex.android.errorhandler.v2.tracks.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Contingency(
    val id: Long,
    val subscribed: Boolean,
)
