/*
 * Pairs a required image string with a border that may be null.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.detail

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class RemoteDetailIcon(
    val image: String,
    val border: RemoteDetailIconBorder?,
)
