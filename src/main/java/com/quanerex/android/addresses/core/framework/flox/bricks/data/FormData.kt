/*
 * Serializable model holding error messages keyed by string; empty when none are given.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FormData(val errorMessages: Map<String, String> = emptyMap()) : Serializable
