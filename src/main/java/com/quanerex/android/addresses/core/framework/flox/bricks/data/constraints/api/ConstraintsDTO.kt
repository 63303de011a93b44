/*
 * Groups constraint descriptions into two nullable lists, immediate and triggered, plus optional
 * tracking. Every field defaults to null, so ConstraintsDTO() holds no lists.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.api

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintTracking
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ConstraintsDTO(
        val immediateConstraints: List<ConstraintDTO>? = null,
        val triggeredConstraints: List<ConstraintDTO>? = null,
        val tracking: ConstraintTracking? = null): Serializable
