/*
 * Lays out a set of child widgets from the model in one row or column. On bind, the widget factory
 * turns each item into a view-and-model pair, which is given ids, bound and added to the
 * container. Margins from the model are then converted from dp and applied to the container.
 * Children get this view as their deep-link listener, so their taps reach the navigator with event
 * keys turned into strings.
 */
package com.quanerex.android.multiwidget.widgets.compound.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.instore_ui_components.core.extension.setMargins
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.multiwidget.core.WidgetFactory
import com.quanerex.android.multiwidget.core.WidgetFactoryProvider
import com.quanerex.android.multiwidget.widgets.WidgetDimens
import com.quanerex.android.multiwidget.widgets.WidgetIds
import com.quanerex.android.multiwidget.widgets.WidgetRegistry
import com.quanerex.android.multiwidget.widgets.compound.model.CompoundResponse
import com.quanerex.android.multiwidget.widgets.databinding.CompoundWidgetBinding
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class CompoundWidgetView(
    context: Context
) : WidgetView<CompoundResponse>(context, spacing = WidgetDimens.multiwidget_widgets_no_spacing), DeepLinkHandler {

    private lateinit var binding: CompoundWidgetBinding

    private val widgetFactory : WidgetFactory

    /**
     * Inflates the layout into this view before binding it. Gson maps snake_case JSON field names
     * to camelCase properties, and the factory is built once per view.
     */
    init {
        LayoutInflater.from(context).inflate(WidgetIds.multiwidget_widgets_compound, this)
        binding = CompoundWidgetBinding.bind(this)
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        widgetFactory = WidgetFactory(WidgetFactoryProvider(gson))
    }

    override fun onBind() {
        // Copying the property into a local lets the null check and the block below see the same
        // value.
        val model = model
        model?.let {
            binding.container.orientation = it.axis.getOrientation()
            // When items is null, no children are added, but the orientation and margins are still
            // applied.
            it.items?.iterator()?.forEach { item ->
                val widget = widgetFactory.createWidget(
                    widgetResponse = item,
                    context = binding.root.context,
                    WidgetRegistry()
                )
                // Child widgets are only added once this widget belongs to a section
                sectionIdWidget?.let { sectionId ->
                    createWidgetView(sectionId, item.id, widget?.first as WidgetView<Any>?, widget?.second)
                        ?.let {
                            // Added before updateLayout, because addView supplies default layout
                            // params when a child has none, and updateLayout reads those params.
                            binding.container.addView(it)
                            (it as? WidgetView<*>)?.updateLayout()
                        }
                }
            }

            it.margins?.let { margins ->
                setMargins(
                    binding.container,
                    dpToPxByDensity(margins.start),
                    dpToPxByDensity(margins.top),
                    dpToPxByDensity(margins.end),
                    dpToPxByDensity(margins.bottom)
                )
            }
        }
    }

    /**
     * After the base layout, this view fills its parent, but only when the parent uses
     * LinearLayout params; otherwise nothing changes.
     */
    override fun updateLayout() {
        super.updateLayout()
        (layoutParams as? LinearLayout.LayoutParams)?.apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = LinearLayout.LayoutParams.MATCH_PARENT
        }
    }

    private fun createWidgetView(
        sectId: String?,
        compId: String?,
        widget: WidgetView<Any>?,
        model: WidgetModel?,
    ): View? {
        // If any of the id, view or model is null, the item is skipped and null is returned. The
        // section id may be null.
        if (compId != null && widget != null && model != null) {
            widget.componentIdWidget = compId
            widget.sectionIdWidget = sectId
            widget.model = model
            widget.deepLinkListener = this
            widget.isFocusable = true
            // Ids, model and listener are set before onBind so the child binds with them in place.
            widget.onBind()
            return widget
        }
        return null
    }

    companion object {
        private const val HORIZONTAL = "horizontal"
    }

    /**
     * The match ignores case, so "Horizontal" gives a row. Null or any other text gives a column.
     */
    private fun String?.getOrientation() = if(equals(HORIZONTAL, true)) {
        LinearLayout.HORIZONTAL
    } else {
        LinearLayout.VERTICAL
    }

    /**
     * This deprecated overload does nothing, so calls to it never navigate.
     */
    @Deprecated("Use handleDeepLink with sectionId, componentId and eventData param")
    override fun handleDeepLink(deeplink: String?, sectionId: String?) {
    }

    /**
     * Uses this widget's own section id, not one from the caller. Keys are stringified, so 1
     * becomes "1", and keys that stringify alike keep only the last entry.
     */
    override fun handleDeepLink(deeplink: String?, componentId: String?, eventData: Map<Any, Any?>?) {
        DeepLinkNavigator.navigate(
            context,
            deeplink,
            sectionIdWidget,
            componentId,
            eventData?.mapKeys {
                it.key.toString()
            }
        )
    }

    /**
     * Unlike the overload above, the caller's section id is forwarded unchanged.
     */
    override fun handleDeepLink(
        deeplink: String?,
        sectionId: String?,
        componentId: String?,
        eventData: Map<Any, Any?>?
    ) {
        DeepLinkNavigator.navigate(
            context,
            deeplink,
            sectionId,
            componentId,
            eventData?.mapKeys {
                it.key.toString()
            }
        )
    }
}
