package com.quanerex.android.xprod_flox_components.core.framework.flox.common

import android.view.View
import java.io.Serializable

/**
 * Matching is exact and case-sensitive. Any other string, "gone" included, yields View.VISIBLE.
 */
data class Visibility(val value: String) : Serializable {

    /**
     * Gets a View visibility value according to [value] property.
     */
    fun getVisibility(): Int = when (value) {
        "GONE" -> View.GONE
        "INVISIBLE" -> View.INVISIBLE
        else -> View.VISIBLE
    }

    companion object
}
