/*
 * Dialog fragment that holds the activity, the action data and the preserter string given at
 * construction.
 */
package com.quanerex.android.portable_widget.ui_v2.components

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.portable_widget.dtos.v2.ActionData

internal class PortableWidgetCustomModal(
    private val activity: FragmentActivity,
    val action: ActionData,
    val preserter: String
) : AndesDialogFragment() {
    companion object
}
