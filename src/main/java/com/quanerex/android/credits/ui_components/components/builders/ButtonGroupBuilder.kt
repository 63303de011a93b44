/*
 * Holds a titled group of button options, starting with no options and visible set to true.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.models.EventButtonModel

internal class ButtonGroupBuilder {

    var title: String? = null
    var options: Array<EventButtonModel> = arrayOf()
    var visible: Boolean? = true

    companion object
}
