/*
 * Turns a ModalData into a ModalDialogConfig with one content entry, one or two buttons and the
 * data's dismiss, close and none callbacks. Button text is resolved from string resources on the
 * activity.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

import android.app.Activity
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

object ModalDialogConfigFactory {

    fun buildConfig(
        activity: Activity,
        data: ModalData
    ) = ModalDialogConfig(
        content = listOf(
            DialogConfigContent(
                data.title,
                data.subtitle,
                data.odrImageName
            )
        ),
        buttonsConfig = mutableListOf<ButtonModalDialogConfig>().apply {
            // The primary LOUD button is always added first, so confirmButtonText must be a valid
            // string resource id or getString throws.
            add(
                ButtonModalDialogConfig(
                    buttonHierarchy = AndesButtonHierarchy.LOUD,
                    textButton = activity.getString(data.confirmButtonText),
                    action = data.onFirstOptionButton,
                    actionViewId = "primary_button"
                )
            )
            // The second button is added whenever cancelButtonText is non-null; a value of 0 or
            // below still adds it, with empty text. Example: cancelButtonText = 0 gives a
            // TRANSPARENT button with no label.
            if (data.cancelButtonText != null) {
                add(
                    ButtonModalDialogConfig(
                        buttonHierarchy = AndesButtonHierarchy.TRANSPARENT,
                        textButton = data.cancelButtonText?.takeIf { it > 0 }
                            ?.let { activity.getString(it) } ?: "",
                        action = data.onSecondOptionButton,
                        actionViewId = "second_button"
                    )
                )
            }
        },
        modalActions = ModalActions(
            onDismissCallback = data.modalActions?.onDismissCallback,
            onCloseCallback = data.modalActions?.onCloseCallback,
            onNoneCallback = data.modalActions?.onNoneCallback
        )
    )
}
