/*
 * When run, shows a modal inside the container with the given id, in one of two ways chosen by
 * mode. Mode 0 builds the content from a drawable resource through ModalController and registers
 * dismiss and action callbacks. Any other mode fills a ModalContentView straight from the
 * ModalData and loads its illustration by name. Both paths take their buttons from the factory
 * config and store the fragment on the controller before showing it.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation

internal class ModalShowRunnable(
    private val activity: Activity,
    private val modalData: ModalData,
    private val containerId: Int,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> showModal()
            else -> showModalRemoteImage()
        }
    }

    private fun showModal() {
        val controller = ModalController(activity)
        val config = ModalDialogConfigFactory.buildConfig(activity, modalData)

        val contentConfig = config.content.first()
        val andesModalContent = controller.getAndesModalContent(contentConfig)
        val alert = com.quanerex.android.andesui.modal.a.e(andesModalContent)
            .apply {
                d(AndesModalFullContentVariation.LARGE_ILLUSTRATION)
                j = true
                i = true
                b = controller.createButtonGroup(config.buttonsConfig)
                a = config.isDismissible ?: true

                // With type 0, ModalActionCallback runs the dismiss callback whatever the action;
                // with type 1 it dispatches to the overlay, close or none callback.
                b(
                    ModalDismissListener(config, 0),
                    ModalActionCallback(config, 0)
                )
                b(
                    ModalDismissListener(config, 1),
                    ModalActionCallback(config, 1)
                )
                c = ModalShowAction(config, 0)
            }.a()

        controller.baseFragment = alert
        // The cast requires the activity to be a FragmentActivity; any other Activity throws
        // ClassCastException.
        alert.u1(controller.context as FragmentActivity, containerId, null)
    }

    private fun showModalRemoteImage() {
        val controller = ModalController(activity)
        val config = ModalDialogConfigFactory.buildConfig(activity, modalData)

        val modal = ModalContentView(activity).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }.apply {
            // Title and subtitle come from ModalData, not from the config, and the illustration is
            // made visible before its image is requested.
            binding.title.text = modalData.title
            binding.subtitle.text = modalData.subtitle
            val illustration = binding.illustration
            illustration.visibility = View.VISIBLE
            // Loads the illustration from on-demand resources
            val imageLoader = com.quanerex.android.on.demand.resources.core.b.c()
            imageLoader.g(modalData.odrImageName)
            imageLoader.c(illustration)
        }

        val alert = com.quanerex.android.andesui.modal.a.d(modal).apply {
            b = controller.createButtonGroup(config.buttonsConfig)
            // Unlike showModal, this path sets a to false instead of reading config.isDismissible,
            // and it registers no dismiss or action callbacks.
            a = false
        }.a()

        controller.baseFragment = alert
        alert.u1(controller.context as FragmentActivity, containerId, null)
    }
}
