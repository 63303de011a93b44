/*
 * Builds an AndesModalContent from a Component by walking its child components and copying title,
 * description and image children into the title, subtitle and media item fields.
 */
package com.mercadopago.android.prepaid.common.util

import android.content.Context
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.mercadopago.android.prepaid.common.dto.Component

object ModalContentMapper {
    val helpPanelIds = listOf("help_panel1", "help_panel2", "help_panel3")

    fun buildModalContent(modal: Component, context: Context): AndesModalContent {
        var modalContent = AndesModalContent()
        modalContent.let {
            // Children are read in order and each match replaces its field through copy, so a
            // repeated type keeps the last value; unrecognised types are skipped, and a null value
            // or list returns empty content.
            modal.value?.components?.forEach { contentComponent ->
                when (contentComponent.type) {
                    "title" -> {
                        val titleText = contentComponent.value?.text
                        modalContent = modalContent.copy(title = titleText)
                    }
                    "description" -> {
                        val descriptionText = contentComponent.value?.text
                        modalContent = modalContent.copy(subtitle = descriptionText)
                    }
                    "image" -> {
                        val imageFormat = contentComponent.styles?.imageFormat
                        // Yields no image for a missing or URL image format
                        val modalImageType =
                            AndesModalImageUtils.getAssetImageModal(context, contentComponent, imageFormat)
                        // A null image type leaves any earlier media item in place.
                        modalImageType?.let {
                            modalContent = modalContent.copy(mediaItem = it)
                        }
                    }
                }
            }
        }
        return modalContent
    }
}
