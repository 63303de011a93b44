/*
 * Builds andes modals from a Modal model. The two lookup tables turn the model's content-variation
 * string into a library enum, and getCardModal uses the model's type string to choose between a
 * card modal and the full-screen path. Both builders assemble the same pieces in the same order:
 * an optional vertical button group made from the model's actions, then an AndesModalContent whose
 * title and subtitle pass through htmlToSpanned and whose image loads lazily by asset name, then a
 * factory builder that is configured and built. getFullModal is also the FullScreen branch of
 * getCardModal, so a change there affects both entry points.
 */
package com.quanerex.android.instore.framework.ui.extensions

import android.content.Context
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.instore.framework.model.ftu.Modal
import com.quanerex.android.instore.framework.model.ftu.ModalType

/**
 * Keys are the raw strings the model carries in contentVariation. An unknown or null key yields
 * null, and the builders then fall back to NONE. LARGE_ILLUSTRATION exists only in this table and
 * IMAGE only in the card table, so "IMAGE" on a full modal resolves to NONE.
 */
val fullContentVariations = mapOf(
    "NONE" to AndesModalFullContentVariation.NONE,
    "SMALL_ILLUSTRATION" to AndesModalFullContentVariation.SMALL_ILLUSTRATION,
    "MEDIUM_ILLUSTRATION" to AndesModalFullContentVariation.MEDIUM_ILLUSTRATION,
    "LARGE_ILLUSTRATION" to AndesModalFullContentVariation.LARGE_ILLUSTRATION,
    "THUMBNAIL" to AndesModalFullContentVariation.THUMBNAIL,
)
val cardContentVariations = mapOf(
    "NONE" to AndesModalCardContentVariation.NONE,
    "IMAGE" to AndesModalCardContentVariation.IMAGE,
    "SMALL_ILLUSTRATION" to AndesModalCardContentVariation.SMALL_ILLUSTRATION,
    "MEDIUM_ILLUSTRATION" to AndesModalCardContentVariation.MEDIUM_ILLUSTRATION,
    "THUMBNAIL" to AndesModalCardContentVariation.THUMBNAIL,
)

/**
 * The third and fourth constructor arguments are null. The last argument is a lambda, so
 * odrImageContent runs only when the library invokes it, not when the content is created.
 */
fun createAndesModalContent(
    context: Context,
    title: CharSequence?,
    message: CharSequence?,
    odrImageName: String
): AndesModalContent = AndesModalContent(
    title, message, null, null, { odrImageContent(context, odrImageName) }
)

fun AndesModalFactory.getFullModal(
    context: Context,
    modal: Modal,
    onClickListener: (actionId: String?, navigation: String?) -> Unit,
    onModalDismissed: () -> Unit,
    backPressCallback: (() -> Unit)?
): AndesModalBaseFragment {

    // This stays null when actions are null or empty, so no buttonGroupCreator is set on the
    // builder below and the modal has no buttons.
    var buttonGroup: AndesModalGroupContent? = null
    if (!modal.actions.isNullOrEmpty()) {
        buttonGroup = AndesModalGroupContent(
            buttonGroup = AndesButtonGroup(
                context = context,
                buttons = AndesButton.createButtons(context, modal.actions, onClickListener),
                preferredDistribution = AndesButtonGroupDistribution.VERTICAL
            )
        )
    }

    // assetName is passed both as the fourth argument and into the lazy image loader. A null
    // modalContent gives empty Spanneds for title and subtitle through htmlToSpanned.
    val content = AndesModalContent(
        modal.modalContent?.title.htmlToSpanned(),
        modal.modalContent?.subtitle.htmlToSpanned(),
        null,
        modal.modalContent?.assetName,
        { odrImageContent(context, modal.modalContent?.assetName) }
    )

    return fullBuilder(content).apply {
        withContentVariation(
            fullContentVariations[modal.contentVariation]
                ?: AndesModalFullContentVariation.NONE
        )
        // When the model returns null, the modal defaults to a fixed button group and to being
        // dismissible.
        isButtonGroupFixed = modal.shouldFixButtonGroup() ?: true
        isDismissible = modal.shouldAllowDismissal() ?: true
        // The caller's onModalDismissed is assigned to the show callback. The dismiss callback
        // instead forwards to backPressCallback, and does nothing when that is null.
        onModalShowCallback = onModalDismissed
        withDismissCallback { backPressCallback?.invoke() }
        // Wraps the prebuilt group in a creator lambda that returns the same instance on every
        // call.
        buttonGroup?.let { group -> buttonGroupCreator = { group } }
    }.build()
}

fun AndesModalFactory.getCardModal(
    context: Context,
    modal: Modal,
    defaultType: ModalType.FullScreen,
    onClickListener: (actionId: String?, navigation: String?) -> Unit,
    onModalDismissed: () -> Unit,
    onDismissListener: (() -> Unit)?
): AndesModal2 {
    // typeModal is lowercased and compared with each ModalType's value. A null, blank or unmatched
    // string gives defaultType. The !! is reached only after the non-blank check.
    val andesModalType = if (modal.typeModal.isNullOrBlank().not()) {
        when (modal.typeModal!!.lowercase()) {
            ModalType.Modal2.value -> ModalType.Modal2
            ModalType.FullScreen.value -> ModalType.FullScreen
            else -> defaultType
        }
    } else {
        defaultType
    }

    return when (andesModalType) {
        ModalType.Modal2 -> {
            var buttonGroup: AndesModalGroupContent? = null
            if (!modal.actions.isNullOrEmpty()) {
                buttonGroup = AndesModalGroupContent(
                    buttonGroup = AndesButtonGroup(
                        context = context,
                        buttons = AndesButton.createButtons(
                            context,
                            modal.actions,
                            onClickListener
                        ),
                        preferredDistribution = AndesButtonGroupDistribution.VERTICAL
                    )
                )
            }

            val content = AndesModalContent(
                modal.modalContent?.title.htmlToSpanned(),
                modal.modalContent?.subtitle.htmlToSpanned(),
                null,
                modal.modalContent?.assetName,
                { odrImageContent(context, modal.modalContent?.assetName) }
            )

            cardBuilder(content).apply {
                withContentVariation(
                    cardContentVariations[modal.contentVariation]
                        ?: AndesModalCardContentVariation.NONE
                )
                isButtonGroupFixed = modal.shouldFixButtonGroup() ?: true
                isDismissible = modal.shouldAllowDismissal() ?: true
                onModalShowCallback = onModalDismissed
                // Unlike the full path, the optional listener goes to onActionDismissCallback
                // rather than to a dismiss callback.
                onActionDismissCallback = { onDismissListener?.invoke() }
                buttonGroup?.let { group -> buttonGroupCreator = { group } }
            }.build()
        }
        // Delegates to getFullModal with onDismissListener as its backPressCallback, so a card
        // request can return a full-screen fragment.
        ModalType.FullScreen -> {
            getFullModal(
                context = context,
                modal = modal,
                onClickListener = onClickListener,
                onModalDismissed = onModalDismissed,
                backPressCallback = onDismissListener,
            )
        }
    }
}
