/*
 * Handles a chosen reason position by recording the matching reason in the view model, then either
 * dismissing at once or entering comment mode. Comment mode applies when a comment is required and
 * some reason is flagged. In that mode the last position opens the custom text area with the
 * keyboard, any other position hides it, and the send button becomes enabled and dismisses on
 * click.
 */
package com.quanerex.android.merch_realestates.dismisscontent.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissDetails
import com.quanerex.android.merch_realestates.dismisscontent.utils.DismissViewUtils

class ReasonSelectionListener(private val contentView: DismissContentView, private val details: DismissDetails) : com.quanerex.android.andesui.radiobuttongroup.a {

    override fun d(position: Int) {
            val viewModel = contentView.viewModel
            // Only the matching index is captured, and a position outside the list captures
            // nothing.
            details.reasons.forEachIndexed { index, reason -> if (index == position) viewModel.captureReason(reason) }
            if (details.requiresComment == true && contentView.hasFlaggedReason(details)) {
                // The last index is the free-text option; for example, with 4 reasons, position 3
                // shows the text area.
                val textFieldPosition = details.reasons.size - 1
                val contentViewBinding = contentView.binding
                //Selected option is text area, hence user can enter reason
                if (position == textFieldPosition && contentView.hasFlaggedReason(details)) {
                    contentViewBinding.dismissReasonsCustom.visibility = View.VISIBLE
                    contentViewBinding.dismissReasonsCustom.requestFocus()
                    contentView.onInputShown()
                    val imm = contentViewBinding.dismissReasonsCustom.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    contentView.onInputShown()
                } else {
                    contentViewBinding.dismissReasonsCustom.visibility = View.GONE
                    DismissViewUtils.hideKeyboard(contentViewBinding.dismissReasonsCustom)
                    contentView.onInputHidden()
                }
                contentViewBinding.sendButton.isEnabled = true
                // Replaces any earlier click listener on each selection.
                contentViewBinding.sendButton.setOnClickListener { viewModel.doDismiss(contentView.dismissHandler) }
            } else {
                // Outside comment mode, a selection dismisses immediately and notifies onDismissed
                // at once.
                viewModel.doDismiss(contentView.dismissHandler)
                contentView.onDismissed()
            }
    }
}
