/*
 * Holds a nullable skeleton row count, defaulting to five.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * JvmOverloads gives Java callers a no-argument constructor using five rows.
 */
@Model
data class MovementsSkeletonDTO @JvmOverloads constructor(
    val numberOfRows: Int? = 5
) : Serializable
