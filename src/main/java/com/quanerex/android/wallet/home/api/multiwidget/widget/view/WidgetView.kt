/*
 * Abstract FrameLayout base for home widgets that holds a model of type M and optional deep-link,
 * event and balance listeners. Construction gives the widget full width, wrap-content height and
 * equal start and end margins taken from the horizontalMargin dimension resource. Subclasses
 * implement onBind, and updateLayout turns a WidgetModel percentage into a weight.
 */
package com.quanerex.android.wallet.home.api.multiwidget.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quanerex.android.ui.R
import com.quanerex.android.wallet.home.api.multiwidget.widget.WidgetMarker
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel
import com.quanerex.android.wallet.home.api.sections.banking.BalanceListener
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

abstract class WidgetView<M> @JvmOverloads

constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    open var model: M? = null,
    open var deepLinkListener: DeepLinkHandler? = null,
    open var eventListener: WidgetMarker? = null,
    open var horizontalMargin: Int = R.dimen.ui_2m
) : FrameLayout(context, attrs, defStyleAttr) {

    var printListener: BalanceListener? = null

    init {
        // A view with no parent is its own root view, so these params are set on this widget
        // itself. horizontalMargin is a dimension resource ID resolved to pixels.
        rootView?.run {
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = resources.getDimensionPixelSize(horizontalMargin)
                marginEnd = resources.getDimensionPixelSize(horizontalMargin)
            }
            this.layoutParams = params
        }
    }

    abstract fun onBind()

    // Does nothing unless the parent gave LinearLayout params and the model is a WidgetModel with
    // a non-null percentage; for example, percentage 40 sets weight 40f.
    open fun updateLayout() {
        layoutParams?.let { params ->
            if (params is LinearLayout.LayoutParams) {
                model?.let { model ->
                    if (model is WidgetModel) {
                        val percentage = (model as WidgetModel).percentage
                        percentage?.let {
                            params.weight = it.toFloat()
                        }
                    }
                }
            }
        }
    }

    var eventDataWidget: MutableMap<Any, Any>? = mutableMapOf()

    var componentIdWidget: String? = ""

    var sectionIdWidget: String? = ""
}
