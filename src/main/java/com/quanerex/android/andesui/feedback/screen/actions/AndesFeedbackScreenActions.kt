package com.quanerex.android.andesui.feedback.screen.actions

import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup

/** The buttons of a feedback screen, and what its close button does (none when null). */
class AndesFeedbackScreenActions @JvmOverloads constructor(
    val buttonGroup: AndesButtonGroup?,
    val onCloseClickListener: View.OnClickListener? = null,
) {
    /** A single [button]. */
    constructor(button: AndesButton, onCloseClickListener: View.OnClickListener?) :
        this(AndesButtonGroup(button.context, listOf(button)), onCloseClickListener)

    /** Only a close button. */
    constructor(onCloseClickListener: View.OnClickListener?) : this(null as AndesButtonGroup?, onCloseClickListener)
}
