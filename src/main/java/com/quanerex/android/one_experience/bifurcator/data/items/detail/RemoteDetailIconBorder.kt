/*
 * Holds one required border color, kept as an unparsed string.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.detail

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class RemoteDetailIconBorder(
    val color: String,
)
