/*
 * Groups a field's immediate and triggered constraint lists with their shared tracking; all parts
 * default to null.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core

data class Constraints(
    val immediateConstraints: List<Constraint>? = null,
    val triggeredConstraints: List<Constraint>? = null,
    val tracking: ConstraintTracking? = null
)
