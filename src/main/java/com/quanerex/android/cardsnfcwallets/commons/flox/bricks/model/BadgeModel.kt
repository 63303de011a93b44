/*
 * Badge display settings with a value; every field is nullable, mutable and serializable.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class BadgeModel(
    var show: Boolean?,
    var value: String?,
    var type: String?,
    var hierarchy: String?
) : Serializable
