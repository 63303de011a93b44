/*
 * Forwards a picked item's id and full name to the dialog, then shows that full name in the
 * dialog's name view.
 */
package com.quanerex.android.cashout.presentation.express.customview.dropdown

internal class DropDownSelectionListener(private val dialog: DropDownBottomSheetDialog) : (String, String) -> Unit {

    override fun invoke(itemID: String, fullname: String) {
        dialog.onItemSelected(itemID, fullname)
        dialog.nameView.text = fullname
    }
}
