/*
 * Shows a confirmation pop-up built from the PopUp stored under the "popup" argument key. It fills
 * in the title and reveals up to two buttons. Each button records its own Action and then
 * dismisses the dialog. onDismiss passes the recorded action to dismissListener, which the caller
 * assigns directly on the instance.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.remedy.Ids
import com.quanerex.android.remedy.Layouts
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.utils.ImageUtils
import com.quanerex.android.ui.widgets.MeliDialog

class ConfirmationDialog : MeliDialog() {

    /**
     * Stays null unless a button click set it, so a dismissal by any other route reports null to
     * the listener.
     */
    private var dismissAction: Action? = null
    var dismissListener: DismissListener? = null

    override fun getLayoutResourceId(): Int {
        return Layouts.remedy_fragment_confirmation_dialog
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val popUpModel = arguments?.getParcelable<PopUp>("popup")
        val confirmationDialogView = requireView()
        confirmationDialogView.findViewById<TextView>(Ids.confirmation_dialog_title).text =
            popUpModel?.title
        // A button is configured and made visible only when its type is non-null; otherwise this
        // code leaves that view as the layout defines it.
        popUpModel?.primaryButton?.type?.let {
            val primaryAndesButton =
                confirmationDialogView.findViewById<AndesButton>(Ids.confirmation_dialog_primary_button)
            primaryAndesButton.hierarchy = ImageUtils.getButtonHierarchy(popUpModel.primaryButton?.viewType)
            primaryAndesButton.text = popUpModel.primaryButton?.label
            primaryAndesButton.visibility = View.VISIBLE
            primaryAndesButton.setOnClickListener {
                // Stored before dismiss() because onDismiss reads this field to tell the listener
                // which button closed the dialog.
                dismissAction = popUpModel.primaryButton
                dismiss()
            }
        }
        popUpModel?.secondaryButton?.type?.let {
            val secondaryAndesButton =
                confirmationDialogView.findViewById<AndesButton>(Ids.confirmation_dialog_secondary_button)
            secondaryAndesButton.hierarchy = ImageUtils.getButtonHierarchy(popUpModel.secondaryButton?.viewType)
            secondaryAndesButton.text = popUpModel.secondaryButton?.label
            secondaryAndesButton.visibility = View.VISIBLE
            secondaryAndesButton.setOnClickListener {
                dismissAction = popUpModel.secondaryButton
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the superclass handling; with no listener set, the dismissal goes
        // unreported.
        dismissListener?.onDismissed(dismissAction)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
