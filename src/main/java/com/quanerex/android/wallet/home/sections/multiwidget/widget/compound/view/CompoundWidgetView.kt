/*
 * Renders a compound widget: a container LinearLayout filled with child widgets built from the
 * model's items. On onBind, the model's axis sets the container orientation, and each item goes
 * through WidgetFactory. Items that yield an id, a view and a model are set up, bound and added in
 * item order. Child deep links come back to this view, whose four-argument handleDeepLink passes
 * them to DeepLinkNavigator with stringified keys.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.compound.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.merch_realestates.merchrealestates.utils.DimensionConverter
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.MultiwidgetResIds
import com.quanerex.android.wallet.home.sections.databinding.CompoundBinding
import com.quanerex.android.wallet.home.sections.multiwidget.core.WidgetFactory
import com.quanerex.android.wallet.home.sections.multiwidget.core.WidgetJsonParser
import com.quanerex.android.wallet.home.sections.multiwidget.widget.compound.model.CompoundResponse

class CompoundWidgetView(context: Context) :
    WidgetView<CompoundResponse>(
        context,
        layoutResId = MultiwidgetResIds.wallet_home_multiwidget_no_margin
    ),
    DeepLinkHandler {

    companion object {
        private const val HORIZONTAL = "horizontal"
    }

    private var binding: CompoundBinding
    private val widgetFactory: WidgetFactory

    /**
     * The compound layout is inflated into this view before CompoundBinding.bind(this) so the
     * binding can find its children. The Gson naming policy maps camelCase fields to
     * lower_case_with_underscores JSON names for the child parsers.
     */
    init {
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_compound_widget, this)
        binding = CompoundBinding.bind(this)
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        widgetFactory = WidgetFactory(WidgetJsonParser(gson))
    }

    /**
     * Returns the bound child only when id, view and model are all non-null; otherwise it returns
     * null and onBind skips that item. Fields and the deep-link listener are set before onBind, so
     * the child binds with them in place.
     */
    private fun createWidgetView(
        id: String?,
        widgetView: WidgetView<Any?>?,
        widgetModel: WidgetModel?
    ): View? {
        if (id != null && widgetView != null && widgetModel != null) {
            widgetView.componentIdWidget = id
            widgetView.model = widgetModel
            widgetView.setDeepLinkListener(this@CompoundWidgetView)
            widgetView.isFocusable = true
            widgetView.onBind()
            return widgetView
        }
        return null
    }

    override fun handleDeepLink(
        deepLink: String?,
        eventId: String?,
        flowId: String?,
        additionalData: Map<Any?, Any?>?
    ) {
        // Each additionalData key goes through toString, so an Int key 3 becomes "3". Keys that
        // end up equal after conversion keep the last value, and a null map is passed as null.
        DeepLinkNavigator.navigate(
            context,
            deepLink,
            eventId,
            flowId,
            additionalData?.mapKeys { entry -> entry.key.toString() }
        )
    }

    /**
     * These overloads do nothing; only the four-argument form forwards to DeepLinkNavigator.
     */
    override fun handleDeepLink(deepLink: String?, eventId: String?) {}

    override fun handleDeepLink(deepLink: String?, eventId: String?, additionalData: Map<Any?, Any?>?) {}

    override fun onBind() {
        with(binding) {
            // Does nothing while model is null.
            model?.let { model ->
                container.orientation = getOrientation(model.axis)

                model.items?.forEach { widgetResponse ->
                    val widget = widgetFactory.createWidget(widgetResponse, root.context)
                    val id = widgetResponse.id
                    val view = createWidgetView(id, widget?.first, widget?.second)
                    if (view != null) {
                        // updateLayout runs after addView, so the child already has layout params
                        // from the container when it adjusts them.
                        container.addView(view)
                        (view as? WidgetView<*>)?.updateLayout()
                    }
                }

                // Runs only when margins is non-null, with each value converted from dp to px
                // first.
                model.margins?.also { margins ->
                    j7.m(
                        container,
                        DimensionConverter.dpToPx(margins.top),
                        DimensionConverter.dpToPx(margins.bottom),
                        DimensionConverter.dpToPx(margins.end),
                        DimensionConverter.dpToPx(margins.start)
                    )
                }
            }
        }
    }

    /**
     * After the superclass update, sets both width and height to MATCH_PARENT. This happens only
     * when the params are LinearLayout.LayoutParams; any other type is left unchanged.
     */
    override fun updateLayout() {
        super.updateLayout()
        (layoutParams as? LinearLayout.LayoutParams)?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * The match ignores case, so "Horizontal" gives HORIZONTAL. Null, empty or any other value
     * falls back to VERTICAL.
     */
    private fun getOrientation(axis: String?): Int {
        return when {
            axis.equals(HORIZONTAL, true) -> LinearLayout.HORIZONTAL
            else -> LinearLayout.VERTICAL
        }
    }
}
