/*
 * Collects modal settings in mutable fields and turns them into a card modal fragment when build
 * is called. build wraps title, description and an optional remotely loaded image into the modal
 * content, then sets the thumbnail variation, button group, dismissibility and action handler on a
 * factory builder. The inner creator reads the buttons list only when the modal asks for its
 * buttons, so the list should be filled before build and left unchanged until then.
 */
package com.quanerex.android.singleplayer.billpayments.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.da_management.commons.ui.dialog.DialogButtonClickListener
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.extensions.AndesButtonExtensions
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.BottomSheetActionDispatcher
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

class AndesModalBuilder(val context: Context) {

    /**
     * List order is display order; each whole pair, drawable included, is handed to that button's
     * click listener.
     */
    val buttons = ArrayList<Pair<Button, Drawable?>>()
    var title: String? = null
    var description: String? = null
    var image: Image? = null
    var dismissible: Boolean = false
    var buttonGroup: DialogMarker? = null

    fun build(): AndesModalCardDefaultFragment {

        val andesModalContent = AndesModalContent(
            title = title,
            description = description,
            mediaContent = {
                image?.takeIf { it.isOdrEnabled }?.run {
                    val provider = ResourceProvider.create(context)
                    provider.resourceName = placeholder
                    val request = provider.build()
                    request.setProviderTypes(ProviderType.REMOTE)
                    request.execute()
                }
            }
        )

        val builder = AndesModalFactory.create(andesModalContent)

        // Same condition as the media lambda, so the thumbnail variation is used only when an
        // image is requested.
        if (image?.isOdrEnabled == true) {
            builder.withContentVariation(AndesModalCardContentVariation.THUMBNAIL)
        }
        // With an empty list no creator is attached, so createButtonGroup never runs.
        if (buttons.isNotEmpty()) {
            builder.withButtonGroup(AndesModalButtonGroupCreator())
        }
        builder.withDismissibleCardVariation(dismissible)
        builder.withHandler(
            BottomSheetActionDispatcher(this, 5)
        )

        return builder.build()
    }

    inner class AndesModalButtonGroupCreator : AndesButtonGroupCreator {
        override fun createButtonGroup(modalInterface: AndesModal2): AndesModalGroupContent {
            // Example: two pairs yield two stacked buttons in the same order, each listener
            // holding its own pair and the modal.
            val spb = buttons.map {
                val button = AndesButton(context)
                AndesButtonExtensions.bindButton(button, it.first)
                button.setOnClickListener(DialogButtonClickListener(it, modalInterface, 1))
                button
            }
            val buttonGroup = AndesButtonGroup(
                context = context,
                buttons = ArrayList(spb),
                distribution = AndesButtonGroupDistribution.VERTICAL
            )
            return AndesModalGroupContent(
                buttonGroup = buttonGroup
            )
        }
    }
}
