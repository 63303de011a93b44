/*
 * Builds and shows card and full-screen modals from config objects through the Andes modal
 * builders. Each public show method turns the first entry of its config's content into an
 * AndesModalContent. It builds the buttons with createButtonGroup and hands everything to a
 * builder; the card variants share showCardModalFragment. The last built fragments are kept in
 * cardFragment and fullFragment so dismiss can close them. Each show call overwrites its
 * reference. Showing casts context to FragmentActivity, so the presenter must be created with an
 * activity context.
 */
package com.mercadopago.android.point_ui.components.modals

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.ModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import kotlin.math.abs

/**
 * Of the AndesModal2 members, only dismiss is overridden here.
 */
class ModalDialogPresenter(val context: Context) : AndesModal2 {

    /**
     * Each card show call replaces this reference, so dismiss reaches only the most recently built
     * card fragment; fullFragment below works the same way for full modals.
     */
    private var cardFragment: AndesModalCardDefaultFragment? = null
    private var fullFragment: AndesModalBaseFragment? = null

    fun showCardModal(config: ModalDialogConfig) {

        // Only the first content entry is used, read as title, subtitle and an optional drawable
        // resource id resolved through AppCompatResources; first() throws NoSuchElementException
        // on an empty list.
        val content = AndesModalContent(
            title = config.content.first().first,
            subtitle = config.content.first().second,
            assetDrawable = config.content.first().third?.let { AppCompatResources.getDrawable(context, it) }
        )

        // An empty close lambda is passed, so the card's action-dismiss callback does nothing for
        // this variant.
        showCardModalFragment(config.buttonsConfig, content, config.isDismissible, config.onDismissCallback, config.onModalShowCallback, {}, config.contentVariation)
    }

    fun showCardODRModal(config: ModalODRDialogConfig) {

        val content = config.content.first()
        // Set once a button action ran, so the dismiss callback is skipped afterwards
        var isPrimaryActionExecuted = false

        // Every button listener is wrapped, not just the primary one, so clicking any button sets
        // the flag before its own listener runs.
        val buttonsCallbacks = config.buttonsConfig.map {
            it.copy(listenerButton = { isPrimaryActionExecuted = true; it.listenerButton() })
        }

        // suspendedDrawable is a function only when odrImageName is non-null. The image load is
        // wrapped rather than run here, and with no image name it stays null.
        val modalContent = AndesModalContent(
            title = content.title,
            subtitle = content.subtitle,
            assetDrawable = content.lottieDrawable,
            suspendedDrawable = content.odrImageName?.let { { loadCardOdrImage(context, content) } }
        )

        // The dismiss callback is gated by the flag, so a dismissal that follows a button click
        // does not report a plain dismiss. The variation falls back to IMAGE when the config
        // leaves it null.
        showCardModalFragment(buttonsCallbacks, modalContent, config.isDismissible, { if (!isPrimaryActionExecuted) config.onDismissCallback?.invoke() }, config.onModalShowCallback, {}, config.contentVariation ?: AndesModalCardContentVariation.IMAGE)
    }

    /**
     * Unlike showCardODRModal, listeners are not wrapped, so onDismissCallback is passed straight
     * through and onCloseCallback reaches the builder's action-dismiss hook.
     */
    fun showCardODRModalWithCloseAction(config: ModalODRDialogConfig) {
        val content = config.content.first()
        val modalContent = AndesModalContent(
            title = content.title,
            subtitle = content.subtitle,
            assetDrawable = content.lottieDrawable,
            suspendedDrawable = content.odrImageName?.let { { loadCardOdrImageWithCloseAction(context, content) } }
        )
        showCardModalFragment(
            buttonsConfig = config.buttonsConfig,
            content = modalContent,
            isDismissible = config.isDismissible,
            onDismissCallback = config.onDismissCallback,
            onModalShowCallback = config.onModalShowCallback,
            onCloseCallback = config.onCloseCallback,
            contentVariation = config.contentVariation ?: AndesModalCardContentVariation.IMAGE
        )
    }

    /**
     * Both are safe calls, so a presenter that never showed a modal, or showed only one kind,
     * ignores the missing fragment.
     */
    override fun dismiss() {
        cardFragment?.dismiss()
        fullFragment?.dismiss()
    }

    private fun showCardModalFragment(
        buttonsConfig: List<ButtonModalDialogConfig>,
        content: AndesModalContent,
        isDismissible: Boolean?,
        onDismissCallback: (() -> Unit)?,
        onModalShowCallback: (() -> Unit)?,
        onCloseCallback: (() -> Unit)?,
        contentVariation: AndesModalCardContentVariation
    ) {
        // No dismiss callback is given, so card buttons do not close the modal from this code.
        val buttons = createButtonGroup(buttonsConfig, null)
        val callback = AndesButtonGroupCreator { buttons }
        with(AndesModalFactory.cardBuilder(content)) {
            contentVariation(contentVariation)
            this.isButtonGroupFixed = true
            // A null isDismissible means dismissible.
            this.isDismissible = isDismissible ?: true
            // Nullable callbacks are wrapped in non-null lambdas that do nothing when the caller
            // passed null.
            this.onDismissCallback = { onDismissCallback?.invoke() }
            this.onModalShowCallback = { onModalShowCallback?.invoke() }
            this.buttonGroupCreator = callback
            this.onActionDismissCallback = { onCloseCallback?.invoke() }
            cardFragment = build()
        }

        // A context that is not a FragmentActivity throws ClassCastException here.
        cardFragment?.show(context as FragmentActivity)
    }

    fun showFullODRModal(config: ModalODRDialogConfig, initiatorHashCode: Int) {
        val content = config.content.first()
        val modalContent = AndesModalContent(
            title = content.title,
            subtitle = content.subtitle,
            assetDrawable = content.lottieDrawable,
            suspendedDrawable = content.odrImageName?.let { { loadFullOdrImage(context, content) } }
        )
        // Full-modal buttons call dismiss() after their listener, which closes both stored
        // fragments, not just this one.
        val buttons = createButtonGroup(config.buttonsConfig, { dismiss() })
        val callback = AndesButtonGroupCreator { buttons }

        with(AndesModalFactory.fullBuilder(modalContent)) {
            // MEDIUM_ILLUSTRATION is used when the config gives no full variation.
            contentVariation(config.fullContentVariation ?: AndesModalFullContentVariation.MEDIUM_ILLUSTRATION)
            isHeaderFixed = true
            isButtonGroupFixed = true
            buttonGroupCreator = callback
            isDismissible = config.isDismissible ?: true
            onDismissCallback { config.onDismissCallback?.invoke() }
            onModalShowCallback = { config.onModalShowCallback?.invoke() }
            fullFragment = build()
        }

        // This needs the same FragmentActivity requirement as the card modal. The initiator's
        // hash code tags the fragment.
        fullFragment?.show(context as FragmentActivity, initiatorHashCode.toString())
    }

    /**
     * Turns button configs into a vertical Andes button group; each button's hierarchy defaults to
     * LOUD when unset.
     */
    private fun createButtonGroup(
        buttonsConfig: List<ButtonModalDialogConfig>,
        dismissCallback: (() -> Unit)?
    ): AndesModalGroupContent {
        val andesButtons = buttonsConfig.map { buttonConfig ->
            AndesButton(
                context,
                buttonHierarchy = buttonConfig.buttonHierarchy ?: AndesButtonHierarchy.LOUD,
                text = buttonConfig.textButton).apply {
                // The view id comes from actionViewId's hash code made non-negative, so a hash of
                // -42 gives id 42 and a null actionViewId gives 0.
                id = abs((buttonConfig.actionViewId?.hashCode() ?: 0))
                // The caller's listener always runs before the optional dismiss callback.
                setOnClickListener {
                    buttonConfig.listenerButton()
                    dismissCallback?.invoke()
                }
            }
        }
        return AndesModalGroupContent(AndesButtonGroup(context, andesButtons.toList(), distribution = AndesButtonGroupDistribution.VERTICAL), null)
    }
}
