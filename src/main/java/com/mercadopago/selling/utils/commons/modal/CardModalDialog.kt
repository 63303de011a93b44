/*
 * Builds a card-style Andes modal fragment from an AndesDialogContent and reports what the user
 * did through a single callback. createCardModal fills in the modal content, wires a dismiss
 * callback and a button-group creator, and shares a local flag with both. A button click clears
 * that flag, so a dismiss callback that runs after the click does not also report DISMISS. The
 * buttons here are built inline with plain click lambdas, not through setupButtonGroup.
 */
package com.mercadopago.selling.utils.commons.modal

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.mercadopago.selling.utils.commons.modal.model.AndesDialogContent
import com.mercadopago.selling.utils.commons.modal.model.ModalActions

class CardModalDialog(context: Context) : BaseAndesDialog(context) {
    fun createCardModal(
        content: AndesDialogContent,
        onActionClick: (ModalActions) -> Unit,
    ): AndesModalCardDefaultFragment {
        // Both a local drawable resource and an optional remote loader are set. The loader is null
        // when imageUrl is null.
        val andesModalContent = AndesModalContent(
            title = content.title,
            description = content.subtitle,
            assetDrawable = ContextCompat.getDrawable(context, content.drawable),
            suspendedDrawable = provideDrawable(content.imageUrl)
        )
        val builder = AndesModalFactory.createCardBuilder(
            content = andesModalContent
        )

        // This is a var because the button listeners clear it. It starts from isDismissible, so a
        // non-dismissible modal never reports DISMISS.
        var isModalDismissible = content.isDismissible

        with(builder) {
            setContentVariation(variation = content.modalVariation)
            // setDismiss receives the flag's value at this moment, so clearing the flag later does
            // not change this setting.
            setDismiss(isModalDismissible)
            setOnDismissCallback {
                if (isModalDismissible) {
                    onActionClick.invoke(ModalActions.DISMISS)
                }
            }
            // Button clicks clear the flag so the dismiss callback does not report DISMISS as well
            setButtonGroupCreator(
                createButtonGroupCreator(content, onActionClick) { isModalDismissible = false }
            )
        }
        // isCancelable on the built fragment uses the content value, matching what setDismiss was
        // given above.
        return builder.build().apply { isCancelable = content.isDismissible }
    }

    private fun createButtonGroupCreator(
        content: AndesDialogContent,
        onActionClick: (ModalActions) -> Unit,
        executeDismiss: () -> Unit,
    ): AndesButtonGroupCreator = AndesButtonGroupCreator {
        val buttons = mutableListOf(
            AndesButton(
                context = context,
                buttonHierarchy = AndesButtonHierarchy.LOUD,
                buttonIcon = content.primaryButtonIcon,
                text = content.primaryButtonText,
            ).apply {
                setOnClickListener {
                    // The flag is cleared before the action is reported, so a dismiss triggered
                    // from within onActionClick stays silent.
                    executeDismiss()
                    onActionClick.invoke(ModalActions.PRIMARY_BUTTON)
                }
            }
        )
        // The secondary button is added whenever secondaryButtonText is non-null, so an empty
        // string still adds one.
        content.secondaryButtonText?.let { secondaryButtonText ->
            buttons.add(
                AndesButton(
                    context = context,
                    buttonHierarchy = AndesButtonHierarchy.QUIET,
                    buttonIcon = content.secondaryButtonIcon,
                    text = secondaryButtonText,
                ).apply {
                    setOnClickListener {
                        executeDismiss()
                        onActionClick.invoke(ModalActions.SECONDARY_BUTTON)
                    }
                }
            )
        }
        AndesModalGroupContent(AndesButtonGroup(context, buttons))
    }
}
