/*
 * Serializable data behind a text-and-pill row: the start text's model, the end badge pill's
 * model, and optional modifier strings that default to null. TextPillRowView hides the pill at
 * setup when badgePill.text is empty.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_pill_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill.BadgePillBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import java.io.Serializable

@Model
data class TextPillRowModel(
    val text: TextViewBasicModel,
    val badgePill: BadgePillBasicModel,
    override val modifiers: List<String>? = null,
) : ComponentModel2, Serializable
