/*
 * Parcelable, serializable model holding a constraint's type and its condition, both as strings.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class Constraint(
    val type: String,
    val condition: String
) : Parcelable
