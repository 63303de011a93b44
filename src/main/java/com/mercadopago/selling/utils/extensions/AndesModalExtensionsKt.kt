/*
 * Turns an AndesDialogContent into Andes modal fragments in one of two ways. The card form hands
 * all building to a new CardModalDialog. The full-screen form uses a SimpleModalDialog for its
 * context, image loading and button setup, builds an AndesModalContent, and then configures a full
 * builder with a medium illustration, a dismiss callback and a button group. A local flag captured
 * by both callbacks links the two, so a button press can change whether a later dismiss is
 * reported.
 */
package com.mercadopago.selling.utils.extensions

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.mercadopago.selling.utils.commons.modal.BaseAndesDialog
import com.mercadopago.selling.utils.commons.modal.CardModalDialog
import com.mercadopago.selling.utils.commons.modal.SimpleModalDialog
import com.mercadopago.selling.utils.commons.modal.model.AndesDialogContent
import com.mercadopago.selling.utils.commons.modal.model.ModalActions

fun AndesDialogContent.buildDialog(
    context: Context,
    onActionClick: (ModalActions) -> Unit
): AndesModalCardDefaultFragment {
    return CardModalDialog(context).createCardModal(this, onActionClick)
}

fun AndesDialogContent.buildFullScreenDialog(
    context: Context,
    onActionClick: (ModalActions) -> Unit
): AndesModalBaseFragment {
    // The dialog supplies the context for the resource lookup, the loader for imageUrl and the
    // button group setup used further down.
    val dialog: BaseAndesDialog = SimpleModalDialog(context)

    val title = this.title
    val subtitle = this.subtitle
    // this.drawable is used as a drawable resource id, and ContextCompat.getDrawable throws for an
    // id that does not exist.
    val drawable = ContextCompat.getDrawable(dialog.context, this.drawable)
    val imageUrl = dialog.provideDrawable(this.imageUrl)

    val content = AndesModalContent(
        title,
        subtitle,
        drawable,
        suspendedDrawable = imageUrl
    )

    // All settings are applied inside apply before build(), so the returned fragment carries them.
    return AndesModalFactory.fullBuilder(content).apply {
        // The content's flag; the builder has an isDismissible of its own.
        var isCloseButtonShowed = this@buildFullScreenDialog.isDismissible
        setContentVariation(AndesModalFullContentVariation.MEDIUM_ILLUSTRATION)
        // Dismissing the modal reports DISMISS to the same onActionClick used by the buttons,
        // unless a button click has already cleared the flag.
        setOnDismissCallback {
            if (isCloseButtonShowed) onActionClick(ModalActions.DISMISS)
        }
        // Copied once from the content, so later changes to the local flag do not reach the
        // builder's property.
        isDismissible = this@buildFullScreenDialog.isDismissible
        buttonGroupCreator = AndesButtonGroupCreator { buttonGroup ->
            with(dialog) {
                // A non-null Boolean from the setup callback replaces the flag, which can also set
                // it back to true, while null leaves it as it is. For example, with isDismissible
                // true and a callback of false after a button press, closing the modal no longer
                // calls onActionClick.
                buttonGroup.setupButtonGroup(this@buildFullScreenDialog, onActionClick) {
                    if (it != null) {
                        isCloseButtonShowed = it
                    }
                }
            }
        }
    }.build()
}
