/*
 * Turns a DynamicAction into an AndesButton labelled with the action's label. The constructor's
 * type picks the button's style and click listener, and the same activity and modal are shared by
 * every button the instance builds. An instance can be passed wherever a (DynamicAction) -> View
 * mapper is expected.
 */
package com.quanerex.android.instore.amountselection.ui

import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener
import com.quanerex.android.instore.dtos.DynamicAction

class ActionButtonFactory(
    val activity: AbstractAmountActivity,
    val modal: com.quanerex.android.andesui.modal.common.b,
    val type: Int
) : (DynamicAction) -> View {

    override fun invoke(action: DynamicAction): View = action.label.let { text ->
        if (type == 0) {
            AndesButton(activity, buttonHierarchy = AndesButtonHierarchy.LOUD, text = text).also {
                it.setOnClickListener(
                    ShareDeliveryClickListener(
                        activity,
                        modal,
                        25
                    )
                )
            }
        } else {
            AndesButton(activity, buttonHierarchy = AndesButtonHierarchy.QUIET, text = text).also {
                it.setOnClickListener(DismissClickListener(modal, 0))
            }
        }
    }
}
