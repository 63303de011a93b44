/*
 * Holds visibility, a step out of numberOfSteps, and Int accent and track values; @Parcelize
 * generates its Parcelable code.
 */
package com.quanerex.android.seller_home_section.selling_coach.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class Progress(
    val visible: Boolean,
    val step: Int,
    val numberOfSteps: Int,
    val accent: Int,
    val track: Int
) : Parcelable, Serializable
