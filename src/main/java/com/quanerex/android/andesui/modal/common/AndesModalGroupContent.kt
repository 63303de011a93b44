package com.quanerex.android.andesui.modal.common

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup

/**
 * The buttons of a modal: the [buttonGroup] shown under its content, and the index of the button
 * that gets the accessibility focus first ([suggestedIndex], the first when null).
 */
data class AndesModalGroupContent @JvmOverloads constructor(
    val buttonGroup: AndesButtonGroup,
    val suggestedIndex: Int? = null,
)
