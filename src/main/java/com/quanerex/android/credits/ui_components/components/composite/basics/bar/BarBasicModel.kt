/*
 * Immutable data for one bar: a fill value, a color name that the view resolves, and optional
 * flags, with a fresh random UUID unless one is passed in.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.bar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import java.io.Serializable
import java.util.UUID

@Model
data class BarBasicModel(
    val id: UUID = UUID.randomUUID(),
    val fillValue: Double,
    val fillColor: String,
    val isVisible: Boolean? = true,
    val isSelectable: Boolean? = true,
    override val modifiers: List<String>? = null,
) : ComponentModel2, Serializable
