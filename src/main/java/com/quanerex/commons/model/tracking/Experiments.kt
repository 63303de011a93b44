/*
 * Serializable experiment model with name and variant, both optional and defaulting to null.
 */
package com.quanerex.commons.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Experiments(val name: String? = null, val variant: String? = null) : Serializable
