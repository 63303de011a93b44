/*
 * Renders an alert banner from an AlertResponse model. On construction it inflates the alert
 * layout into itself and binds it. Each onBind call then pushes the model's body, hierarchy, type
 * and margin into the message view, and does nothing while no model is set.
 */
package com.quanerex.android.multiwidget.widgets.alert

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.multiwidget.widgets.utils.applyMargins
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.multiwidget.widgets.WidgetDimens
import com.quanerex.android.multiwidget.widgets.WidgetIds2
import com.quanerex.android.multiwidget.widgets.alert.model.AlertResponse
import com.quanerex.android.multiwidget.widgets.databinding.AlertBannerBinding
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import java.util.Locale

/**
 * This class represents an alert widget.
 */
class AlertWidgetView(context: Context) : WidgetView<AlertResponse>(context, percentage = WidgetDimens.multiwidget_widgets_no_spacing) {

    /**
     * Assigned in init only after inflation, because binding to this needs the inflated children
     * to exist.
     */
    private val binding: AlertBannerBinding

    init {
        LayoutInflater.from(context).inflate(WidgetIds2.multiwidget_widgets_alert, this)
        binding = AlertBannerBinding.bind(this)
    }

    private fun changeMarginIfNeeded() {
        applyMargins(binding.message, model?.margin)
    }

    /**
     * Matching ignores case through Locale.ROOT, so "loud" maps to LOUD; null or unknown values
     * such as "medium" fall back to QUIET.
     */
    private fun mapToAndesHierarchy(hierarchy: String?) = when (hierarchy?.uppercase(Locale.ROOT)) {
        QUIET_HIERARCHY -> AndesMessageHierarchy.QUIET
        LOUD_HIERARCHY -> AndesMessageHierarchy.LOUD
        else -> AndesMessageHierarchy.QUIET
    }

    private fun setAlertMessage() {
        binding.message.apply {
            // A null or empty body hides the whole banner, though the setters below still run.
            visibility = if (model?.body.isNullOrEmpty()) GONE else VISIBLE
            P_2.visibility = GONE
            Q.visibility = GONE
            setBody(model?.body ?: "")
            setHierarchy(mapToAndesHierarchy(model?.hierarchy))
            // A missing type is passed on as "WARNING".
            setType(AndesMessageType.Companion.a(model?.type ?: WARNING_TYPE))
        }
    }

    /**
     * The message is set before the margins.
     */
    override fun onBind() {
        model?.run {
            setAlertMessage()
            changeMarginIfNeeded()
        }
    }

    companion object {
        private const val LOUD_HIERARCHY = "LOUD"
        private const val QUIET_HIERARCHY = "QUIET"
        private const val WARNING_TYPE = "WARNING"
    }
}
