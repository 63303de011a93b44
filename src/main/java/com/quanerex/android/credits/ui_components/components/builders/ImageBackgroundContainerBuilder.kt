package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.credits.ui_components.components.models.ImageContainerModel
import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager
import com.quanerex.android.credits.ui_components.components.views.ImageBackgroundContainerView

/**
 * Wraps an image and content views in one container. A missing image does not stop the build; it
 * is reported through tracking instead.
 */
class ImageBackgroundContainerBuilder {

    /**
     * withViews appends, so repeated calls add up in call order and nothing is ever removed.
     */
    private val views: MutableList<View> = ArrayList()
    private var image: ImageContainerModel? = null
    private var contentTopOffset: String? = null
    private var isSticky: Boolean? = null
    private var backgroundColor: String? = null

    /**
     * Created on first use, and it carries the component name attached to every error it sends.
     */
    private val appTrackingManager by lazy {
        AppTrackingManager().apply {
            addComponentName("ImageBackgroundContainer")
        }
    }

    /**
     * Builds a ImageBackgroundContainerView instance.
     *
     * @param context the context in which the view is built
     *
     * @return the ImageBackgroundContainerView instance
     */
    fun buildWith(context: Context): ImageBackgroundContainerView {
        val imageBackgroundContainer = ImageBackgroundContainerView(context)
        return buildWith(imageBackgroundContainer)
    }

    /**
     * Sets the background color of the ImageBackgroundContainerView instance.
     *
     * @param backgroundColor the color value to set the background to
     *
     * @return the ImageBackgroundContainerBuilder instance
     */
    fun withBackgroundColor(backgroundColor: String?): ImageBackgroundContainerBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    /**
     * Sets the content's top offset for any image type.
     *
     * @param contentTopOffset the height to apply to the content
     *
     * @return the ImageBackgroundContainerBuilder instance
     */
    fun withContentTopOffset(contentTopOffset: String?): ImageBackgroundContainerBuilder {
        this.contentTopOffset = contentTopOffset
        return this
    }

    /**
     * Sets the image to that the views will be assigned to.
     *
     * @param image the image to that the views will be assigned to
     *
     * @return the ImageBackgroundContainerBuilder instance
     */
    fun withImage(image: ImageContainerModel?): ImageBackgroundContainerBuilder {
        this.image = image
        return this
    }

    /**
     * Sets if the ImageBackgroundContainerView should be sticky.
     *
     * @param isSticky the choice to set the content view as sticky
     *
     * @return the ImageBackgroundContainerBuilder instance
     */
    fun withIsSticky(isSticky: Boolean?): ImageBackgroundContainerBuilder {
        this.isSticky = isSticky
        return this
    }

    /**
     * Adds the assigned views in order to be applied to image background view.
     *
     * @param views the view to be set up in order to be displayed throughout the container's view
     *
     * @return the ImageBackgroundContainerBuilder instance
     */
    fun withViews(views: List<View>): ImageBackgroundContainerBuilder {
        this.views.addAll(views)
        return this
    }

    /**
     * Builds a ImageBackgroundContainerView instance.
     *
     * @param view the already created ImageBackgroundContainerView to assign the properties to
     *
     * @return the ImageBackgroundContainerView instance
     */
    fun buildWith(view: ImageBackgroundContainerView) = view.apply {
        this@ImageBackgroundContainerBuilder.image = this@ImageBackgroundContainerBuilder.image

        // A missing image is only recorded here. The report goes out at the end of buildWith, and
        // nothing is thrown.
        if (this@ImageBackgroundContainerBuilder.image == null) {
            this@ImageBackgroundContainerBuilder.image = null
            appTrackingManager.addAttributeError(
                "image",
                "Image is required to build ImageBackgroundContainerView screen."
            )
        }

        // A null colour is passed on as an empty string.
        setBackgroundColor(this@ImageBackgroundContainerBuilder.backgroundColor ?: "")

        // The image is built into the view's existing imageContainer rather than into a new view.
        this@ImageBackgroundContainerBuilder.image?.let { image ->
            with(view.imageContainer) {
                buildImage(image).buildWith(this)
            }
        }

        // Without an offset the view keeps its current contentTopOffset.
        this@ImageBackgroundContainerBuilder.contentTopOffset?.let {
            view.contentTopOffset = it
        }

        // All collected views are handed over at once, in the order the withViews calls added
        // them.
        view.views = this@ImageBackgroundContainerBuilder.views

        // An unset sticky flag means not sticky.
        isSticky = this@ImageBackgroundContainerBuilder.isSticky ?: false

        // Sent last, so an error recorded earlier in this build goes out in the same report.
        appTrackingManager.sendTrackError()
    }

    /**
     * Copies every model field onto a fresh ImageContainerBuilder. Type is set only when present
     * because withImageType takes a non-null type; otherwise that builder's IMAGE default applies.
     */
    private fun buildImage(data: ImageContainerModel) = ImageContainerBuilder().apply {
        withImageId(data.imageId)
        withBackgroundColor(data.backgroundColor)
        withPadding(data.withPadding)
        withImageSize(data.imageSize)
        withContentMode(data.contentMode)
        withLoopAnimation(data.isLoopAnimation)
        data.type?.let { withImageType(it) }
    }
}
