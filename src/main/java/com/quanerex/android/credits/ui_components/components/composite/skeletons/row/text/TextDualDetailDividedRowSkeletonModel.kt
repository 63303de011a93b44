/*
 * A serializable model for the skeleton row. Its only property is an optional list of modifier
 * strings, which is null by default.
 */
package com.quanerex.android.credits.ui_components.components.composite.skeletons.row.text

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import java.io.Serializable

@Model
data class TextDualDetailDividedRowSkeletonModel(
    override val modifiers: List<String>? = null
) : ComponentModel2, Serializable
