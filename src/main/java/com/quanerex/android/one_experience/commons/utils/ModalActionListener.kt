/*
 * Handles a modal button's action: it always forwards the action to the callback first, then
 * decides whether to dismiss the modal through the given interface.
 */
package com.quanerex.android.one_experience.commons.utils

import com.quanerex.android.andesui.modal.common.d
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.DismissAction
import com.quanerex.android.one_experience.commons.domain.entity.components.ButtonComponent

class ModalActionListener(
    private val onClick: (Action) -> Unit,
    private val buttonComponent: ButtonComponent,
    private val andesModalInterface: d,
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        onClick(action)
        // The modal stays open only for non-dismiss actions on buttons explicitly marked not to dismiss
        if (action is DismissAction || buttonComponent.dismissOnClick != false) {
            andesModalInterface.dismiss()
        }
    }
}
