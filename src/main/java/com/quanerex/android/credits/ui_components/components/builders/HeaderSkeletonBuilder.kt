package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.views.HeaderSkeletonView

/**
 * Applies optional skeleton settings. Unset width, height and color leave the view's current
 * values alone, while line mode and padding are always overwritten.
 */
class HeaderSkeletonBuilder {

    private var isMultipleLine: Boolean? = null
    private var color: String? = null
    private var withPadding: Boolean? = null
    private var width: Float? = null
    private var height: Float? = null

    /**
     * Builds a HeaderSkeletonView instance.
     *
     * @param context the context in which the view is built
     *
     * @return the HeaderSkeletonView instance
     *
     * @see HeaderSkeletonView
     */
    fun buildWith(context: Context): HeaderSkeletonView {
        val skeleton = HeaderSkeletonView(context)
        return buildWith(skeleton)
    }

    /**
     * The assigned color for the HeaderSkeletonView.
     *
     * @param color the background color to be set
     *
     * @return the builder instance
     */
    fun withBackgroundColor(color: String?): HeaderSkeletonBuilder {
        this.color = color
        return this
    }

    /**
     * The assigned layout measurement for the HeaderSkeletonView.
     *
     * @param height the height to be set
     *
     * @return the builder instance
     */
    fun withHeight(height: Float?): HeaderSkeletonBuilder {
        this.height = height
        return this
    }

    /**
     * The assigned option for the text lines view for the HeaderSkeletonView.
     *
     * @param isMultipleLineVisible shows one or two lines
     *
     * @return the builder instance
     */
    fun withMultipleLineVisible(isMultipleLineVisible: Boolean?): HeaderSkeletonBuilder {
        this.isMultipleLine = isMultipleLineVisible
        return this
    }

    /**
     * The assigned option for padding behavior for the HeaderSkeletonView.
     *
     * @param padding defines if the view will add padding or not
     *
     * @return the builder instance
     */
    fun withPadding(padding: Boolean?): HeaderSkeletonBuilder {
        this.withPadding = padding
        return this
    }

    /**
     * The assigned layout measurement for the HeaderSkeletonView.
     *
     * @param width the width to be set
     *
     * @return the builder instance
     */
    fun withWidth(width: Float?): HeaderSkeletonBuilder {
        this.width = width
        return this
    }

    /**
     * Builds a HeaderSkeletonView instance.
     *
     * @param view the already created HeaderSkeletonView to assign the properties to
     *
     * @return the HeaderSkeletonView instance
     */
    fun buildWith(view: HeaderSkeletonView) = view.apply {
        // An unset multiple-line flag resolves to false, so a single line is shown.
        this@HeaderSkeletonBuilder.isMultipleLine?.let {
            multipleLine = it
        } ?: run {
            multipleLine = false
        }

        // Padding defaults to off, the reverse of the HeaderBuilder default.
        this@HeaderSkeletonBuilder.withPadding?.let {
            withPadding = it
        } ?: run {
            withPadding = false
        }

        // Width and height are applied independently. Setting only one keeps the view's own value
        // for the other.
        this@HeaderSkeletonBuilder.width?.let {
            customWidth = it
        }

        this@HeaderSkeletonBuilder.height?.let {
            customHeight = it
        }

        // The colour string is passed on as given, and the builder does no parsing. With no colour
        // set, the background is not touched.
        this@HeaderSkeletonBuilder.color?.let {
            setBackgroundColor(it)
        }
    }
}
