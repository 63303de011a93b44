/*
 * Builds and shows a cancelable, title-less warning dialog from a UserAmbiguousModal, fills in its
 * message, image and action buttons, and records tracking events. Nothing happens when modal is
 * null. Showing the dialog records one event under trackPath. Each button press dismisses the
 * dialog and records a second event keyed by that action's id.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Window
import android.widget.ImageView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.multiplayer.commons.IdResources
import com.mercadopago.android.multiplayer.commons.LayoutResources
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.commons.extensions.loadCanvasImageFromUrl
import com.mercadopago.android.multiplayer.commons.utils.UiUtils

class AmbiguousUserModalDialog(context: Context, val modal: UserAmbiguousModal?, val trackPath: String) :
    Dialog(context) {

    companion object {
        const val INITIAL_STATE = 0
    }

    private val tracker = ManualAmountTracker()

    fun showAmbiguousModal(activity: BaseBindingActivity) {
        modal?.let {
            val dialog = Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(true)
                setContentView(LayoutResources.multiplayer_commons_ambiguous_user_warning)
            }

            val andesTextView = dialog.findViewById<AndesTextView>(IdResources.ambiguous_user_message)
            modal.subtitle?.let {
                // Literal backslash-n sequences in the subtitle are turned into HTML line breaks
                // before parsing, so "a\\nb" renders on two lines.
                andesTextView.text = Html.fromHtml(it.replace("\\n", "<br>"))
            }

            dialog.findViewById<ImageView>(IdResources.ambiguous_user_image)
                .loadCanvasImageFromUrl(modal.image)

            val actions = modal.actions
            val andesButtonGroup =
                dialog.findViewById<AndesButtonGroup>(IdResources.ambiguous_modal_actions_container)

            val buttons = mutableListOf<AndesButton>()
            // A null actions list is treated like an empty one, so no buttons are created.
            actions.orEmpty().forEach { action ->
                UiUtils.createActionButton(action, activity).apply {
                    setOnClickListener {
                        dialog.dismiss()
                        // With trackPath "p" and action id "ok", this records
                        // "p/manual_amount/modal/ok".
                        tracker.trackWithFragment("$trackPath/manual_amount/modal/${action.id}")
                    }
                    buttons.add(this)
                }
            }
            // When no buttons were built, the group keeps its layout-defined content.
            if (buttons.isNotEmpty()) andesButtonGroup.setButtons(buttons)
            dialog.show()
            // This is recorded after show(), once for each call that displays the dialog.
            tracker.trackWithFragment("$trackPath/manual_amount/modal")
        }
    }
}
