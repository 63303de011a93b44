/*
 * Builds one custom onboarding page with a required title and image, an optional background color
 * and page-change callback, and a list of extra child views. The setters parse the image size and
 * type from strings. buildWith passes them to ImageContainerBuilder, which fills the page's
 * imageContainer.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.credits.ui_components.components.views.OnboardingCustomPageView

class OnboardingCustomPageBuilder {

    private var backgroundColor: String? = null
    private var image: String? = null
    private var imageSize: ImageSize? = null
    /**
     * Defaults to IMAGE, and withImageType maps null back to IMAGE, so this only ever changes to a
     * parsed value.
     */
    private var imageType: ImageContainerType? = ImageContainerType.IMAGE
    /**
     * Unset and null differ here. If withIsLoopAnimation is never called, the value stays null and
     * buildImage turns it into false, while calling it with null stores true.
     */
    private var isLoopAnimation: Boolean? = null
    private var pageChangeEvent: (() -> Unit)? = null
    private var title: String? = null
    private val views = mutableListOf<View>()

    private fun buildImage(
        imageId: String,
        imageType: ImageContainerType?,
        isLoopAnimation: Boolean?,
        imageSize: ImageSize?,
    ): ImageContainerBuilder {
        return ImageContainerBuilder()
            .withImageId(imageId)
            .withImageType(imageType ?: ImageContainerType.IMAGE)
            .withLoopAnimation(isLoopAnimation ?: false)
            .withImageSize(imageSize)
    }

    fun buildWith(context: Context): OnboardingCustomPageView {
        return buildWith(OnboardingCustomPageView(context))
    }

    fun withBackgroundColor(backgroundColor: String?): OnboardingCustomPageBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun withImage(image: String): OnboardingCustomPageBuilder {
        this.image = image
        return this
    }

    fun withImageSize(imageSize: String?): OnboardingCustomPageBuilder {
        this.imageSize = imageSize?.let { ImageSize.fromString(it) }
        return this
    }

    fun withImageType(imageType: String?): OnboardingCustomPageBuilder {
        this.imageType = imageType?.let { ImageContainerType.fromString(it) } ?: ImageContainerType.IMAGE
        return this
    }

    fun withIsLoopAnimation(isLoopAnimation: Boolean?): OnboardingCustomPageBuilder {
        this.isLoopAnimation = isLoopAnimation ?: true
        return this
    }

    fun withPageChangeEvent(pageChangeEvent: (() -> Unit)?): OnboardingCustomPageBuilder {
        this.pageChangeEvent = pageChangeEvent
        return this
    }

    fun withTitle(title: String): OnboardingCustomPageBuilder {
        this.title = title
        return this
    }

    fun withView(view: View): OnboardingCustomPageBuilder {
        this.views.add(view)
        return this
    }

    /**
     * Replaces the list rather than appending to it, discarding views added earlier with withView.
     */
    fun withViews(views: List<View>): OnboardingCustomPageBuilder {
        this.views.clear()
        this.views.addAll(views)
        return this
    }

    /**
     * The title is checked first and throws IllegalStateException before the view is touched. The
     * image check comes last and throws IllegalArgumentException after the color, event and views
     * are already set.
     */
    fun buildWith(view: OnboardingCustomPageView): OnboardingCustomPageView {
        title?.let {
            view.title = it
        } ?: run {
            throw IllegalStateException("Title is needed for OnboardingCustomPageView.")
        }

        // No null check here, so an unset color or page-change event is assigned as null and
        // overwrites the view's current value.
        backgroundColor.let {
            view.backgroundColor = it
        }

        pageChangeEvent.let {
            view.pageChangeEvent = it
        }

        views.let {
            view.views = it
        }

        image?.let {
            buildImage(
                imageId = it,
                imageType = imageType,
                isLoopAnimation = isLoopAnimation,
                imageSize = imageSize
            ).buildWith(view.imageContainer)
        } ?: run {
            throw IllegalArgumentException("Image is needed for OnboardingCustomPageView.")
        }

        return view
    }
}
