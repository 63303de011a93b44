/*
 * Mutable, serializable checkbox settings. text defaults to an empty string but may be set to
 * null, align, status and type must be passed, and titleNumberOfLines defaults to 0. As a plain
 * class, it compares by reference, not by field values.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.checkbox.align.AndesCheckboxAlign
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class AndesCheckboxModel(
    var text: String? = "",
    var align: AndesCheckboxAlign,
    var status: AndesCheckboxStatus,
    var type: AndesCheckboxType,
    var titleNumberOfLines: Int = 0
) : Serializable
