/*
 * Holds one constraint in serialized form: a name, an untyped value, and the messages and tracking
 * that the constraint classes take.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.api

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintTracking
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ConstraintDTO(val name: String,
                    val value: Any,
                    val tracking: ConstraintTracking?,
                    val errorMessage: String,
                    val accessibilityErrorMessage: String?): Serializable
