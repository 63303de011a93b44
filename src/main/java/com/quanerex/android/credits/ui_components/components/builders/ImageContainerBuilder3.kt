/*
 * Binds one image into an ImageContainerView from an internal ImageContainerModel whose only
 * setter here is setImageId. Padding, background, size, type, loop and content mode come from
 * whatever that model already holds. Validation problems are collected in a lazily created
 * ErrorReporter, which reportError flushes at the end of bind.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.models.ImageContainerModel
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerContentModeType
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.InputValidator
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView

class ImageContainerBuilder3 {

    private val imageModel = ImageContainerModel("id")

    private val logger by lazy { ErrorReporter() }

    fun setImageId(imageId: String?) {
        imageModel.imageId = imageId
    }

    fun bind(container: ImageContainerView) {
        // An id that fails InputValidator is logged but does not stop the bind, and a null id
        // still reaches the container as an empty string.
        if (InputValidator.isValid(imageModel.imageId)) {
            imageModel.imageId
        } else {
            logger.addKeyValueWithExtra(
                "imageId",
                "Image Identifier is invalid.",
                ""
            )
        }

        container.setImageId(imageModel.imageId ?: "")

        imageModel.withPadding?.let {
            val padding = if (it) {
                container.resources.getDimension(
                    ComponentDimenIds.credits_ui_components_20dp
                ).toInt()
            } else {
                container.resources.getDimension(
                    ComponentDimenIds.credits_ui_components_0dp
                ).toInt()
            }

            container.setPadding(padding, padding, padding, padding)
        }

        imageModel.backgroundColor?.let {
            container.setBackgroundColor(
                ViewUtils.resolveColor(container.context, it)
            )
        }

        imageModel.imageSize?.let { container.setupImageSize(it) }

        // A null type or content mode falls back to IMAGE or FIT, so these setters run on every
        // bind, unlike the optional ones above.
        container.setImageType(imageModel.type ?: ImageContainerType.IMAGE)
        container.setLoopAnimation(imageModel.isLoopAnimation)
        container.setContentMode(imageModel.contentMode ?: ImageContainerContentModeType.FIT)

        // Called only after type, loop and content mode have been set on the container.
        container.setUpImage()

        logger.reportError()
    }

}
