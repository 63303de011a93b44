/*
 * Shows a modal list of the site entries from a string array resource, with no entry preselected,
 * in a dialog that a tap outside cannot close. onCreateDialog builds and styles the Dialog and
 * sets a ModalListView holding the entries as its content. It then hands this fragment, the view
 * and the dialog to a CountryModalListener, which reacts to the list.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.quanerex.android.mercadopago_login.login.R
import com.quanerex.android.mercadopago_login.login.activities.LoginActivityHolder
import com.quanerex.android.mercadopago_login.login.widgets.ModalListView

class CountryDialogFragment : DialogFragment() {

    /**
     * Declared lateinit, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityCallbacks: LoginActivityHolder

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            requireContext(),
            R.style.mercadopago_login_login_SimpleModalDialog_LocationSelector_Dialog
        )

        dialog.setCanceledOnTouchOutside(false)
        val siteEntries: Array<String> = resources.getStringArray(
            R.array.mercadopago_login_login_settings_site_list_entries
        )
        // A selectedItemIndex of -1 starts the list with nothing selected.
        val dialogView = ModalListView(
            context = context,
            title = getString(R.string.mercadopago_login_login_site_selection_title),
            itemList = siteEntries.toMutableList(),
            selectedItemIndex = -1,
            dialog = dialog,
        )
        // The window calls use safe calls, so both the background and the animations are skipped
        // if the dialog has no window.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.mercadopago_login_login_dialog_background
                )
            )
        )
        dialog.window?.setWindowAnimations(
            R.style.mercadopago_login_login_SimpleModalDialog_LocationSelector_Dialog
        )
        dialog.setContentView(dialogView)

        // The listener is attached last, after the view is already the dialog's content and the
        // dialog is fully configured.
        dialogView.setListener(CountryModalListener(this, dialogView, dialog))

        return dialog
    }
}
