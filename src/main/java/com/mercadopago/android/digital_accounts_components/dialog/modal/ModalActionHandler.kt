/*
 * Acts as a no-argument callback for DaCardModalDialogActivity, with its behaviour picked by
 * index. Index 0 sets the progress indicator duration of the primary and icon buttons to 1 and
 * then finishes the activity, returning Unit. Any other index inflates
 * activity_da_card_modal_dialog against the activity's content view without attaching it and
 * returns the new binding. Callers must cast the Any result.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal

import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.databinding.ActivityDaCardModalDialogBinding

internal class ModalActionHandler(
    private val activity: DaCardModalDialogActivity,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                activity.binding.buttonsContainer.primaryButton.setProgressIndicatorDuration(1L)
                activity.binding.buttonsContainer.iconButton.setProgressIndicatorDuration(1L)
                activity.finish()
                return Unit
            }
            else -> {
                val dialogBinding = ActivityDaCardModalDialogBinding.bind(
                    activity.layoutInflater.inflate(
                        LayoutResources.activity_da_card_modal_dialog,
                        activity.contentView,
                        false
                    )
                )
                return dialogBinding
            }
        }
    }
}
