package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data object bound to link inside BP body.
 * Representation of a link mark working as a clickable link.
 *
 * @param startIndex Start of the link.
 * @param endIndex End of the link.
 *
 */
@Model
data class LinkData(
    val startIndex: Int,
    val endIndex: Int
) : Serializable
