/*
 * Collects optional container settings through chained with* calls and then applies them to a
 * ContainerLayoutView in a fixed order: orientation, overall padding, per-side paddings,
 * separator, event, background, child views and accessibility. A field left null is skipped, so
 * the view keeps whatever it already had for that setting. The Context overload creates a fresh
 * view. The view overload configures the given instance and returns that same object.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSize
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.replaceValues
import com.quanerex.android.credits.ui_components.components.utils.setTraitForAccessibility
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.views.ContainerLayoutView

/**
 * Builds and configures the ContainerLayout view with customizable attributes.
 */
class ContainerLayoutBuilder {

    /**
     * Null in any of these fields means "not set": buildWith skips the matching view call rather
     * than passing a default.
     */
    private var horizontal: Boolean? = null
    private var padding: String? = null
    private var topPadding: String? = null
    private var leftPadding: String? = null
    private var rightPadding: String? = null
    private var bottomPadding: String? = null
    private var separatorSize: SeparatorSize? = null
    private var views: List<View> = emptyList()
    private var backgroundColor: String? = null
    private var accessibilityData: AccessibilityData? = null
    private var event: (() -> Unit)? = null

    fun buildWith(context: Context): ContainerLayoutView {
        return buildWith(ContainerLayoutView(context))
    }

    fun buildWith(view: ContainerLayoutView): ContainerLayoutView {
        horizontal?.let { view.setHorizontal(it) }

        // Padding arrives as a string and is parsed by ContainerLayoutPaddingSize.fromString. When
        // that yields null, the padding is silently ignored. Otherwise format.size is used as a
        // dimension resource id and resolved to pixels for the current display.
        padding?.let { paddingString ->
            val paddingSize = ContainerLayoutPaddingSize.fromString(paddingString)
            paddingSize?.let {
                val dimension = view.resources.getDimensionPixelSize(it.format.size)
                view.setPadding(dimension)
            }
        }

        // The per-side paddings run after the overall padding. When both are given, the side
        // setter is the last call to touch that side.
        topPadding?.let { topPaddingString ->
            val paddingSize = ContainerLayoutPaddingSize.fromString(topPaddingString)
            paddingSize?.let {
                val dimension = view.resources.getDimensionPixelSize(it.format.size)
                view.setTopPadding(dimension)
            }
        }

        leftPadding?.let { leftPaddingString ->
            val paddingSize = ContainerLayoutPaddingSize.fromString(leftPaddingString)
            paddingSize?.let {
                val dimension = view.resources.getDimensionPixelSize(it.format.size)
                view.setLeftPadding(dimension)
            }
        }

        rightPadding?.let { rightPaddingString ->
            val paddingSize = ContainerLayoutPaddingSize.fromString(rightPaddingString)
            paddingSize?.let {
                val dimension = view.resources.getDimensionPixelSize(it.format.size)
                view.setRightPadding(dimension)
            }
        }

        bottomPadding?.let { bottomPaddingString ->
            val paddingSize = ContainerLayoutPaddingSize.fromString(bottomPaddingString)
            paddingSize?.let {
                val dimension = view.resources.getDimensionPixelSize(it.format.size)
                view.setBottomPadding(dimension)
            }
        }

        separatorSize?.let {
            view.setSeparator(it.value)
        }

        event?.let {
            view.setEvent(it)
        }

        // Unlike the settings around it, this call runs even when backgroundColor is null. The
        // null case is left to setupBackgroundColor.
        view.setupBackgroundColor(backgroundColor)

        // views defaults to an empty list, so no children are added unless withViews was called.
        view.addViews(views)

        // The content description is built by replaceValues with the view's own context. The trait
        // is then set from the same accessibility data.
        accessibilityData?.let {
            view.contentDescription = it.replaceValues(view.context)
            view.setTraitForAccessibility(it.trait)
        }

        return view
    }

    /**
     * Each with* method stores its argument and returns this builder through apply, so calls can
     * be chained. Passing null clears an earlier value.
     */
    fun withHorizontalAlignment(isHorizontal: Boolean?) = apply { this.horizontal = isHorizontal }
    fun withPadding(padding: String?) = apply { this.padding = padding }
    fun withTopPadding(topPadding: String?) = apply { this.topPadding = topPadding }
    fun withLeftPadding(leftPadding: String?) = apply { this.leftPadding = leftPadding }
    fun withRightPadding(rightPadding: String?) = apply { this.rightPadding = rightPadding }
    fun withBottomPadding(bottomPadding: String?) = apply { this.bottomPadding = bottomPadding }
    fun withSeparatorSize(separatorSize: SeparatorSize?) = apply { this.separatorSize = separatorSize }
    fun withViews(views: List<View>) = apply { this.views = views }
    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }
    fun withAccessibilityData(accessibilityData: AccessibilityData?) = apply { this.accessibilityData = accessibilityData }
    fun withEvent(event: (() -> Unit)?) = apply { this.event = event }
}
