/*
 * Describes a pill's icon; unlike the pill's own fields, all three are required non-null strings.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesBadgePillIconData(

    val name: String,
    val orientation: String,
    val contentDescription: String

) : Serializable
