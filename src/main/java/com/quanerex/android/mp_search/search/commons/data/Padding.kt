/*
 * Serializable model holding optional top, bottom, left and right insets as integers, each null
 * when absent.
 */
package com.quanerex.android.mp_search.search.commons.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Padding(
    val top: Int? = null,
    val bottom: Int? = null,
    val left: Int? = null,
    val right: Int? = null
) : Serializable
