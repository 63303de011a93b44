/*
 * Serializable holder for a nullable count that defaults to 3 when not supplied.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ActivitiesSkeletonDTO(
    val numberOfActivities: Int? = 3
) : Serializable
