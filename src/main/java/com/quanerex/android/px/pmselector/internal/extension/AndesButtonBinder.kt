/*
 * Copies a button model's text, enabled flag, size and hierarchy onto an AndesButton, translating
 * each of the model's own enums one-to-one into the matching UI library enum.
 */
package com.quanerex.android.px.pmselector.internal.extension

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.px.pmselector.internal.model.AndesButtonModel
import com.quanerex.android.px.pmselector.internal.model.AndesButtonModel.Hierarchy
import com.quanerex.android.px.pmselector.internal.model.AndesButtonModel.Size

internal fun AndesButton.bindAndesButton(andesButton: AndesButtonModel) {
    text = andesButton.text
    isEnabled = andesButton.isEnabled
    // This when is used as a value, so it must cover every Size constant; adding a constant to the
    // model enum stops compilation here until it gets a mapping, and Hierarchy below works the
    // same way.
    size = when (andesButton.size) {
        Size.SMALL -> AndesButtonSize.SMALL
        Size.MEDIUM -> AndesButtonSize.MEDIUM
        Size.LARGE -> AndesButtonSize.LARGE
    }
    hierarchy = when (andesButton.hierarchy) {
        Hierarchy.TRANSPARENT -> AndesButtonHierarchy.TRANSPARENT
        Hierarchy.QUIET -> AndesButtonHierarchy.QUIET
        Hierarchy.LOUD -> AndesButtonHierarchy.LOUD
    }
}
