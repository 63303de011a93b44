/*
 * Carries a thumbnail's settings as nullable strings that default to null, plus a modifier list
 * that defaults to empty, and is serializable as a ComponentModel2 so ThumbnailBasicView can read
 * it.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.asset.thumbnail

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import java.io.Serializable

@Model
data class ThumbnailBasicModel(
        var image: String? = null,
        var accentColor: String? = null,
        var type: String? = null,
        var hierarchy: String? = null,
        var size: String? = null,
        var state: String? = null,
        override val modifiers: List<String>? = listOf()
) : ComponentModel2, Serializable
