/*
 * Abstract base for value checks; each subclass supplies validate against its expected value,
 * messages and optional tracking.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core

abstract class Constraint(
    val expected: Any?,
    val errorMessage: String,
    val accessibilityErrorMessage: String?,
    val tracking: ConstraintTracking?
) {
    abstract fun validate(value: Any?): Boolean
}
