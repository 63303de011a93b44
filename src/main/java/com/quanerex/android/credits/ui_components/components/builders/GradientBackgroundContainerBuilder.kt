/*
 * Configures a GradientBackgroundContainerView with two colors, a gradient height and child views
 * gathered through chainable setters. Colors and height are applied only when set, while the
 * collected views are always handed over.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.credits.ui_components.components.views.GradientBackgroundContainerView

/**
 * Class responsible for building a GradientBackgroundContainer.
 */
class GradientBackgroundContainerBuilder {

    private var gradientHeight: Double? = null
    private var primaryColor: String? = null
    private var secondaryColor: String? = null
    /**
     * Accumulates across calls: withViews appends rather than replaces, and the list is not
     * cleared after building, so a reused builder passes the same views again.
     */
    private val views: MutableList<View> = mutableListOf()

    fun buildWith(context: Context): GradientBackgroundContainerView {
        return buildWith(GradientBackgroundContainerView(context))
    }

    fun withGradientHeight(
        gradientHeight: Double?
    ) = this.also { it.gradientHeight = gradientHeight }

    fun withPrimaryColor(
        primaryColor: String?
    ) = this.also { it.primaryColor = primaryColor }

    fun withSecondaryColor(
        secondaryColor: String?
    ) = this.also { it.secondaryColor = secondaryColor }

    fun withViews(views: List<View>) = this.also { it.views.addAll(views) }

    /**
     * Builds the GradientBackgroundContainerView.
     *
     * @param view an instance of GradientBackgroundContainerView.
     */
    fun buildWith(view: GradientBackgroundContainerView): GradientBackgroundContainerView = view.apply {
        primaryColor?.let { setPrimaryColor(it) }
        secondaryColor?.let { setSecondaryColor(it) }
        gradientHeight?.let { setGradientHeight(it) }
        // Called even when no views were added, in which case an empty list is passed. The label
        // selects the builder's list rather than any views member of the view.
        setViews(this@GradientBackgroundContainerBuilder.views)
    }
}
