/*
 * Serializable model with optional top and bottom anchor groups, both null when omitted.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AnchorsModel(
    val top: TopAnchors? = null,
    val bottom: BottomAnchors? = null,
) : Serializable
