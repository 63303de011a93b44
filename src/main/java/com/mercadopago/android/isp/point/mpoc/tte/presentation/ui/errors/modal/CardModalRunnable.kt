/*
 * When run, builds and shows a card modal for a ModalData on the given activity: the factory turns
 * the data into a config, a fresh ModalController turns that config into content and buttons, and
 * the built fragment is stored on the controller before it is shown.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation

internal class CardModalRunnable(
    private val activity: Activity,
    private val modalData: ModalData
) : Runnable {

    override fun run() {
        val controller = ModalController(activity)
        val config = ModalDialogConfigFactory.buildConfig(activity, modalData)

        // The factory always puts exactly one content entry in the config, so first() finds it.
        val contentConfig = config.content.first()
        val andesModalContent = controller.getAndesModalContent(contentConfig)
        val alert = com.quanerex.android.andesui.modal.a.b(andesModalContent)
            .apply {
                c(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
                h = true
                j = true
                b = controller.createButtonGroup(config.buttonsConfig)
                a = config.isDismissible ?: true

                // Type 2 falls to the else branch of ModalActionCallback, which runs only the
                // dismiss callback.
                e = ModalActionCallback(config, 2)
                d = ModalShowAction(config, 1)
            }.a()

        controller.cardFragment = alert
        alert.t1(controller.context as FragmentActivity)
    }
}
