/*
 * Widget that hosts a RotationPillView inside the pill container layout and connects it to the
 * widget framework. On bind it passes the pill the model, the widget's section id, the model's
 * component id and the print listener. A tracker registered on the pill turns tracked events into
 * deep-link calls.
 */
package com.quanerex.android.multiwidget.widgets.rotation_pill.view

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.WidgetDimens
import com.quanerex.android.multiwidget.widgets.databinding.PillContainerBinding
import com.quanerex.android.multiwidget.widgets.rotation_pill.model.RotationPillResponse
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView

class RotationPillWidgetView(context: Context) : 
    WidgetView<RotationPillResponse>(
        context = context, sizeSpacing = WidgetDimens.multiwidget_widgets_no_spacing) {

    private val binding: PillContainerBinding
    private val pillView: RotationPillView

    init {
        // Inflates into this view so that bind(this) can find container.
        LayoutInflater.from(context).inflate(R.layout.multiwidget_widgets_rotation_pill_widget, this)

        binding = PillContainerBinding.bind(this)

        pillView = RotationPillView(context)
        binding.container.addView(pillView)

        pillView.setOnPillClickListener(object : RotationPillTracker {
            override fun trackEvent(deepLink: String, eventData: Map<String, Any>?) {
                // Null event data is sent on as an empty map.
                onClickAction(deepLink, eventData.orEmpty())
            }
        })
    }

    private fun onClickAction(deepLink: String, eventData: Map<String, Any>) {
        // Uses the widget's own section and component ids, and does nothing when no deep-link
        // listener is set.
        deepLinkListener?.handleDeepLink(deepLink, sectionIdWidget, componentIdWidget, eventData)
    }

    override fun onBind() {
        model?.let {
            // Binding with no model leaves the pill unchanged.
            pillView.setupWithResponse(it, sectionIdWidget, it.componentId, printListener)
        }
    }
}
