/*
 * Badge icon display settings; every field is nullable and mutable, so absent attributes stay
 * null.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class BadgeIconModel(
    var show: Boolean?,
    var type: String?,
    var hierarchy: String?,
    var size: String?
) : Serializable
