/*
 * Deprecated model for Margin: the same four serializable side strings, exposed as Dimension2
 * getters, with no method that applies them to a view.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.common

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Deprecated("Use Margin instead", ReplaceWith("Margin"))
@Model
data class Spacing(
    val top: String? = null,
    val left: String? = null,
    val right: String? = null,
    val bottom: String? = null
) : Serializable {

    /**
     * Each getter builds a new Dimension2 per access, and a null side becomes an empty string.
     */
    val dimensionTop: Dimension2
        get() = Dimension2(top ?: "")

    val dimensionLeft: Dimension2
        get() = Dimension2(left ?: "")

    val dimensionRight: Dimension2
        get() = Dimension2(right ?: "")

    val dimensionBottom: Dimension2
        get() = Dimension2(bottom ?: "")

    companion object
}
