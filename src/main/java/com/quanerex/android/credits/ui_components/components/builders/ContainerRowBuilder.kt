/*
 * Configures a ContainerRowView, starting from built-in defaults for padding, separator size and
 * alignment that apply unless overridden. buildWith applies children settings, padding, separator,
 * alignment, child views, event, background and accessibility in that order, and returns the same
 * view.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.ChildrenSettings
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingNone
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSize
import com.quanerex.android.credits.ui_components.components.models.ContainerRowAlignment
import com.quanerex.android.credits.ui_components.components.models.PaddingModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.replaceValues
import com.quanerex.android.credits.ui_components.components.utils.setEvent
import com.quanerex.android.credits.ui_components.components.utils.setTraitForAccessibility
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.views.ContainerRowView

/**
 * Class for building and configuring a ContainerRow view.
 */
class ContainerRowBuilder {

    /**
     * Default padding, used when withPadding is never called.
     */
    private var padding: PaddingModel = PaddingModel(
        ContainerLayoutPaddingSize.MEDIUM,
        ContainerLayoutPaddingSize.MEDIUM,
        ContainerLayoutPaddingSize.SMALL,
        ContainerLayoutPaddingSize.SMALL
    )
    private var separatorSize: SeparatorSize = SeparatorSize.XSMALL
    private var alignment: ContainerRowAlignment = ContainerRowAlignment.TOP_LEFT
    private var views: List<View> = emptyList()
    private var backgroundColor: String? = null
    private var event: (() -> Unit)? = null
    private var accessibilityData: AccessibilityData? = null
    private var childrenSettings: List<ChildrenSettings>? = null

    fun buildWith(context: Context): ContainerRowView = buildWith(ContainerRowView(context))

    fun buildWith(view: ContainerRowView): ContainerRowView {
        // Children settings are handed to the view before addViews runs further down.
        childrenSettings?.let {
            view.setChildrenSettings(it)
        }

        // When allSize is present, it alone is used as a dimension resource id for all four sides,
        // and the per-side sizes are ignored. Otherwise each side is resolved on its own, and any
        // missing side falls back to ContainerLayoutPaddingNone.size.
        padding.allSize?.let {
            // allSize is converted with toInt because getDimensionPixelSize takes an Int resource
            // id.
            val paddingTop = view.resources.getDimensionPixelSize(it.toInt())
            view.setPadding(paddingTop, paddingTop, paddingTop, paddingTop)
        } ?: run {
            val paddingLeft = view.resources.getOptDimensionPixelSize(padding.leftSize)
            val paddingRight = view.resources.getOptDimensionPixelSize(padding.rightSize)
            val paddingTop = view.resources.getOptDimensionPixelSize(padding.topSize)
            val paddingBottom = view.resources.getOptDimensionPixelSize(padding.bottomSize)

            // Android's setPadding takes left, top, right, bottom in that order, so the locals are
            // reordered here.
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }

        view.setSeparationSize(separatorSize)
        view.setAlignment(alignment)
        view.addViews(views)

        // The setEvent extension is called even when event is null, unlike the layout builder,
        // which skips a null event.
        view.setEvent(event)

        view.setupBackgroundColor(backgroundColor)

        accessibilityData?.let {
            view.contentDescription = it.replaceValues(view.context)
            view.setTraitForAccessibility(it.trait)
        }
        return view
    }

    /**
     * Turns a nullable dimension resource id into pixels, substituting
     * ContainerLayoutPaddingNone.size for null so every side receives a concrete value.
     */
    private fun Resources.getOptDimensionPixelSize(dimen: Int?) =
        getDimensionPixelSize(dimen ?: ContainerLayoutPaddingNone.size)

    fun withChildrenSettings(childrenSettings: List<ChildrenSettings>) = apply { this.childrenSettings = childrenSettings }
    fun withPadding(padding: PaddingModel) = apply { this.padding = padding }
    fun withSeparationSize(separatorSize: SeparatorSize) = apply { this.separatorSize = separatorSize }
    fun withAlignment(alignment: ContainerRowAlignment) = apply { this.alignment = alignment }
    fun withViews(views: List<View>) = apply { this.views = views }
    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }
    /**
     * withEvent accepts only a non-null lambda, so an event can be set here but not cleared back
     * to null.
     */
    fun withEvent(event: () -> Unit) = apply { this.event = event }
    fun withAccessibilityData(accessibilityData: AccessibilityData?) = apply { this.accessibilityData = accessibilityData }
}
