/*
 * Serializable pair of an optional id and alias, both null by default.
 */
package com.quanerex.android.flox.engine.flox_models.forms

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AliasMapping(
    var id: String? = null,
    var alias: String? = null
) : Serializable
