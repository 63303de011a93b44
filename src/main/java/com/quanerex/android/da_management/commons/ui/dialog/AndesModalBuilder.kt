/*
 * Collects modal settings in mutable properties and button-callback pairs, and build() turns them
 * into an AndesModalCardDefaultFragment. Set the title, description, illustration, dismissible
 * flag and buttons before calling build(), because it reads them at that moment. The illustration
 * layout and the button group are decided from that state.
 */
package com.quanerex.android.da_management.commons.ui.dialog

import android.content.Context

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.features.mlm.clabe.DimoUnlinkAction
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

class AndesModalBuilder(private val context: Context) {
    var title: String? = null
    var description: String? = null
    var illustrationUrl: String? = null
    var dismissible: Boolean = false
    var onClose: (() -> Unit)? = null
    var clabeHelper: DimoUnlinkAction? = null

    private val buttons: ArrayList<Pair<ItemAction.ButtonAction, () -> Unit>> = arrayListOf()

    /**
     * A null action is dropped, so no button is made for it. Buttons keep the order in which they
     * were added.
     */
    fun addButton( action: ItemAction.ButtonAction?, onClick: () -> Unit) {
        action?.let {
            buttons.add(it to onClick)
        }
    }

     fun build(): AndesModalCardDefaultFragment {
        // The start illustration lambda loads illustrationUrl as a remote resource. It does
        // nothing when the URL is null.
        val modalContent = AndesModalContent(
            title = title,
            text = description,
            startIllustration = {
                illustrationUrl?.let { url ->
                    val provider = com.quanerex.android.uicomponents.resourceprovider.a.a(context)
                    provider.d = url
                    val resourceBuilder = provider.a()
                    resourceBuilder.a(ProviderType.REMOTE)
                    resourceBuilder.execute()
                }
            }
        )
        val builder = com.quanerex.android.andesui.modal.a.b(modalContent)

        // Only a modal with an illustration URL gets the medium-illustration layout. Without
        // buttons, no button group creator is set.
        if (illustrationUrl != null) {
            builder.c(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
        }

        if(buttons.isNotEmpty()) builder.b = ButtonGroupCreator(buttons)
        builder.a = dismissible
        // This lambda reads onClose when it runs, not when build() runs, so an onClose assigned
        // after build() is still called. The clabeHelper lambda below works the same way.
        builder.c = {
            onClose?.invoke()
        }

        builder.d = {
            clabeHelper?.invoke()
        }

        return builder.a()
    }

    /**
     * Turns each stored pair into an AndesButton, in list order, and stacks the buttons
     * vertically. Each button shows the action's title, takes the action's hierarchy only when it
     * is non-null, and runs its paired callback on click.
     */
    inner class ButtonGroupCreator(private val clickableList: ArrayList<Pair<ItemAction.ButtonAction, () -> Unit>>): AndesButtonGroupCreator {
        override fun a(modalInterface: com.quanerex.android.andesui.modal.common.b): com.quanerex.android.andesui.modal.common.a {
            val buttons = arrayListOf<AndesButton>()
            clickableList.forEach { entry ->
                val buttonData = entry.first
                val button = AndesButton(context).apply {
                    text = buttonData.title
                    buttonData.hierarchy?.let { hierarchy = it }
                    setOnClickListener {
                        entry.second.invoke()
                    }
                }
                buttons.add(button)
            }

            return com.quanerex.android.andesui.modal.common.a(
                AndesButtonGroup(
                    context = context,
                    buttons = buttons,
                    distribution = AndesButtonGroupDistribution.VERTICAL
                )
            )
        }
    }
}
