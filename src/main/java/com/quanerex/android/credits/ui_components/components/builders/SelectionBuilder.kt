/*
 * Holds a selection field's title, options, link, required flag and hint as nullable mutable
 * properties that start unset, plus a zero DEFAULT_VALUE constant.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.models.OptionModel
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel
import com.quanerex.android.credits.ui_components.components.models.TextModel

internal class SelectionBuilder {

    var title: TextModel? = null
    var options: Array<OptionModel>? = null
    var link: TextLinkModel? = null
    var required: Boolean? = null
    var hint: String? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
