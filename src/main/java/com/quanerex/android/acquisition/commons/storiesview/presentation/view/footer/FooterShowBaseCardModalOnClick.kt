/*
 * Shows the prepared card modal on click and ignores the clicked view. The context is cast to
 * FragmentActivity, so it must be one.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment

internal class FooterShowBaseCardModalOnClick(
    private val baseCardModal: AndesDialogFragment,
    private val context: Context
) : (View) -> Unit {
    override fun invoke(view: View) {
        baseCardModal.show(context as FragmentActivity)
    }
}
