/*
 * Extension functions on Activity types that turn modal data into dialog configs and hand them to
 * a new ModalDialogPresenter on each call. Most functions post the presenter call through
 * runOnUiThread, so callers on any thread can use them. The Lottie variant instead launches on
 * Dispatchers.Main, because it builds a view while assembling its config. String resource ids,
 * image names and callbacks flow into DialogConfigContent and ButtonModalDialogConfig lists, then
 * into a ModalODRDialogConfig or a card fragment call. No state is kept between calls.
 */
package com.mercadopago.android.isp.point.commons.utils.extensions

import android.app.Activity
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.mercadopago.android.isp.point.commons.data.model.AndesOdrModalDialog
import com.mercadopago.android.isp.point.commons.utils.errors.ErrorODRDataModal
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * runOnUiThread runs the block at once when already on the UI thread, or posts it to the UI thread
 * otherwise.
 */
fun Activity.showModal(contentDialog: ModalDialogConfig) {
    runOnUiThread {
        ModalDialogPresenter(this).showModal(contentDialog)
    }
}

fun Activity.showODRModal(contentDialog: ModalODRDialogConfig) {
    runOnUiThread {
        ModalDialogPresenter(this).showODRModal(contentDialog)
    }
}

/**
 * The title, subtitle and button labels are resolved with getString on the caller's thread; only
 * the presenter call is posted to the UI thread.
 */
fun ActionAbstractActivity.showErrorDialog(
    errorDialogData: ErrorDialogData,
    primaryButtonAction: () -> Unit
) {
    val contentList = listOf(
        DialogConfigContent(
            title = getString(errorDialogData.titleId),
            subtitle = getString(errorDialogData.descriptionId),
            image = errorDialogData.odrImageName
        )
    )

    // The list is mutable so an optional second button can be appended; the first button is always
    // present and runs primaryButtonAction.
    val buttonsConfig = mutableListOf(
        ButtonModalDialogConfig(
            text = getString(errorDialogData.firstOptionText),
            action = primaryButtonAction
        )
    )
    // Adds the second button only when secondOptionText is non-null, so the modal shows one or two
    // buttons.
    errorDialogData.secondOptionText?.let { secondOptionText ->
        buttonsConfig.add(
            ButtonModalDialogConfig(
                text = getString(secondOptionText),
                action = {}
            )
        )
    }

    // The content variation is fixed to MEDIUM_ILLUSTRATION whatever the error data holds.
    val modalODRDialogConfig = ModalODRDialogConfig(
        content = contentList,
        buttonsConfig = buttonsConfig,
        contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
    )
    runOnUiThread {
        ModalDialogPresenter(this).showODRModal(modalODRDialogConfig)
    }
}

/**
 * Same as showODRModal, but forwards containerId to the presenter's overload that takes a
 * container id.
 */
fun AbstractActivity.showODRModalInContainer(contentDialog: ModalODRDialogConfig, containerId: Int) {
    runOnUiThread {
        ModalDialogPresenter(this).showODRModal(contentDialog, containerId)
    }
}

fun Activity.showLottieODRModal(modalDialog: AndesOdrModalDialog) {
    // Runs on the main dispatcher because CanvasAnimationView is a view and is created inside this
    // block; a fresh scope is made on every call.
    CoroutineScope(Dispatchers.Main).launch {
        val modalDialogPresenter = ModalDialogPresenter(this@showLottieODRModal)

        val dialogConfig = ModalODRDialogConfig(
            content = listOf(
                DialogConfigContent(
                    title = this@showLottieODRModal.getString(modalDialog.title),
                    subtitle = this@showLottieODRModal.getString(modalDialog.subtitle),
                    image = modalDialog.odrImageName,
                    // The drawable stays null when the animation cannot be set up.
                    lottieDrawable = CanvasAnimationView(this@showLottieODRModal).let { animationView ->
                        try {
                            // A null odrLottieName is replaced by an empty string, and any
                            // exception from these setup steps is caught below.
                            animationView.setAnimationSource(CanvasResource.Odr(modalDialog.odrLottieName ?: ""))
                            animationView.setLoopAnimation(true)
                            animationView.playAnimation()
                            animationView.drawable
                        } catch (lottieAnimationException: Exception) {
                            // Only the exception message is logged; returning null leaves the
                            // modal without an animation drawable instead of failing the whole
                            // modal.
                            MposLogger.logException(lottieAnimationException.message)
                            null
                        }
                    }
                )
            ),
            buttonsConfig = listOf(
                ButtonModalDialogConfig(
                    hierarchy = AndesButtonHierarchy.LOUD,
                    text = this@showLottieODRModal.getString(modalDialog.textButton),
                    action = modalDialog.onFirstOptionButton,
                    trackingId = "primary_button"
                )
            ),
            isDismissible = modalDialog.isDismissible,
            onDismissCallback = modalDialog.onDismissCallback,
            onModalShowCallback = modalDialog.onModalShowCallback,
            contentVariation = modalDialog.contentVariation,
        )

        // The content list above holds exactly one entry, so first() always finds it; only its
        // title, subtitle and Lottie drawable reach AndesModalContent.
        val dialogContent = dialogConfig.content.first().let {
            AndesModalContent(it.title, it.subtitle, it.lottieDrawable)
        }

        // The modal is shown as a card fragment rather than through showODRModal, and the image
        // name in the content entry is not passed on. pictureOption falls back to IMAGE when
        // contentVariation is null.
        modalDialogPresenter.showCardModalFragment(
            buttonsConfig = dialogConfig.buttonsConfig,
            dialogContent = dialogContent,
            isDismissible = dialogConfig.isDismissible,
            onDismissCallback = dialogConfig.onDismissCallback,
            onShowCallback = dialogConfig.onModalShowCallback,
            onCloseCallback = dialogConfig.onCloseCallback,
            pictureOption = dialogConfig.contentVariation ?: AndesModalCardContentVariation.IMAGE
        )
    }
}

/**
 * Passes the error model straight to the presenter's showErrorModal, posted to the UI thread.
 */
fun Activity.showErrorOdrModal(errorOdrDataModal: ErrorODRDataModal) {
    runOnUiThread {
        ModalDialogPresenter(this).showErrorModal(errorOdrDataModal)
    }
}
