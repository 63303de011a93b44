package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.ImageContainerModel
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerContentModeType
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.InputValidations
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView

/**
 * Collects settings in an ImageContainerModel and applies them to an ImageContainerView. An
 * invalid image id is reported through tracking and does not fail the build.
 */
class ImageContainerBuilder {

    /**
     * Each builder owns one model, and the setters change it in place. A builder used for a second
     * build still carries the settings from the first.
     */
    private var imageContainerModel = ImageContainerModel("id")

    private val appTrackingManager by lazy {
        AppTrackingManager().apply {
            addComponentName("ImageContainer")
        }
    }

    /**
     * Builds an ImageContainerView instance.
     *
     * @param context the context in which the view is built
     *
     * @return the ImageContainerView instance
     */
    fun buildWith(context: Context): ImageContainerView {
        val imageContainer = ImageContainerView(context)
        return buildWith(imageContainer)
    }

    /**
     * Sets the background color of the ImageContainerView instance.
     *
     * @param backgroundColor the color value to set the background to
     *
     * @return the ImageContainerBuilder instance
     */
    fun withBackgroundColor(backgroundColor: String?): ImageContainerBuilder {
        imageContainerModel.backgroundColor = backgroundColor
        return this
    }

    /**
     * Sets the content's mode to apply for any image type.
     *
     * @param contentMode the type of content mode necessary to display the image
     *
     * @return the ImageContainerBuilder instance
     */
    fun withContentMode(contentMode: ImageContainerContentModeType?): ImageContainerBuilder {
        imageContainerModel.contentMode = contentMode
        return this
    }

    /**
     * Sets the imageId that will be resolved into a drawable for the view to display it.
     *
     * @param imageId the imageId necessary to find the resource as a Drawable.
     *
     * @return the ImageContainerBuilder instance
     */
    fun withImageId(imageId: String?): ImageContainerBuilder {
        imageContainerModel.imageId = imageId
        return this
    }

    /**
     * Sets the size to apply for any image type.
     *
     * @param imageSize the size of the image necessary
     *
     * @return the ImageContainerBuilder instance
     */
    fun withImageSize(imageSize: ImageSize?): ImageContainerBuilder {
        imageContainerModel.imageSize = imageSize
        return this
    }

    /**
     * Sets the image type to apply for any image type.
     *
     * @param type the image type necessary to display the image
     *
     * @return the ImageContainerBuilder instance
     */
    fun withImageType(type: ImageContainerType): ImageContainerBuilder {
        imageContainerModel.type = type
        return this
    }

    /**
     * Sets the option to loop the animation.
     *
     * @param isLoopAnimation the choice to loop the animation
     *
     * @return the ImageContainerBuilder instance
     */
    fun withLoopAnimation(isLoopAnimation: Boolean): ImageContainerBuilder {
        imageContainerModel.isLoopAnimation = isLoopAnimation
        return this
    }

    /**
     * Sets if the ImageContainerView should apply padding to it.
     *
     * @param withPadding the choice to set the content view as padded
     *
     * @return the ImageContainerBuilder instance
     */
    fun withPadding(withPadding: Boolean?): ImageContainerBuilder {
        imageContainerModel.withPadding = withPadding
        return this
    }

    /**
     * Builds an ImageContainerView instance.
     *
     * @param view the already created ImageContainerView to assign the properties to
     *
     * @return the ImageContainerView instance
     */
    fun buildWith(view: ImageContainerView) = view.apply {
        // An invalid id is only recorded, and the build continues. The view gets the id as it is,
        // or an empty string when it is null.
        if (!InputValidations.isValidText(imageContainerModel.imageId)) {
            appTrackingManager.addAttributeError("imageId", "Image Identifier is invalid.", "")
        }

        imageId = imageContainerModel.imageId.orEmpty()
        // Padding, background colour and size are applied only when set; otherwise the view keeps
        // its own values.
        imageContainerModel.withPadding?.let { updatePadding(it) }
        imageContainerModel.backgroundColor?.let { updateBackgroundColor(it) }
        imageContainerModel.imageSize?.let { setupImageSize(it) }
        // Type defaults to IMAGE and content mode defaults to FIT when they are unset.
        imageType = imageContainerModel.type ?: ImageContainerType.IMAGE
        // Assigned without condition, so the view's loop setting is always replaced.
        loopAnimation = imageContainerModel.isLoopAnimation
        contentMode = imageContainerModel.contentMode ?: ImageContainerContentModeType.FIT

        // Runs after all the assignments above, so every value set in this build is in place when
        // the image is set up.
        setUpImage()

        // Sends any recorded attribute error once, after the view is fully set up.
        appTrackingManager.sendTrackError()
    }
}
