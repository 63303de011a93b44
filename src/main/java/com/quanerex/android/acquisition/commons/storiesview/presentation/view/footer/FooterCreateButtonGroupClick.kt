/*
 * Handles a footer button click. The modal is always dismissed; when the button's link is not
 * empty, that link is then passed to x.o together with the context cast to AbstractActivity.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer

import android.content.Context
import android.view.View

import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.acquisition.commons.storiesview.domain.model.ButtonModel
import com.quanerex.android.andesui.modal.common.DismissibleModal
import com.quanerex.android.commons.core.AbstractActivity

internal class FooterCreateButtonGroupClick(
    private val button: ButtonModel,
    private val modal: DismissibleModal,
    private val context: Context
) : (View) -> Unit {
    override fun invoke(view: View) {
        // An empty link only closes the modal.
        if (button.link != "") {
            modal.dismiss()
            // The context must be an AbstractActivity here, or the cast throws.
            x.o(context as AbstractActivity, button.link, null, 6)
        } else {
            modal.dismiss()
        }
    }
}
