/*
 * Builds a clickable hub card from a Widget model: it inflates its layout, fills the icon, title
 * and content description, and wires two click targets. The container opens the widget's own
 * deeplink, and the button opens the deeplink of the widget's first action. Each click sends an
 * analytics event before navigating. A failed deeplink is reported through ErrorReporter on the
 * card's root view. Binding, tracker and reporter are lazy, so the binding is first created when
 * init runs.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.mercadopago.android.moneyin.v2.MoneyinResourceIds
import com.mercadopago.android.moneyin.v2.MoneyinV2Drawables
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.RemittancesWidgetBinding
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

class RemittancesWidget(
    widget: Widget,
    context: Context
) : ConstraintLayout(context) {

    /**
     * Inflated with attachToRoot false and then attached by addView in init, so the root view is
     * added exactly once.
     */
    val binding: RemittancesWidgetBinding by lazy {
        RemittancesWidgetBinding.bind(
            LayoutInflater.from(context)
                .inflate(MoneyinResourceIds.moneyin_v2_hub_remittances_widget, this, false)
        )
    }

    private val tracker: AnalyticsTracker by lazy {
        AnalyticsTracker.getInstance()
    }

    private val errorScreen: ErrorReporter by lazy {
        ErrorReporter(Gson())
    }

    init {
        addView(binding.root)

        // A missing track gives an empty event name and null extra data, and a track without
        // trackEvent also falls back to the empty name.
        val (trackEventWidget, extraDataWidget) = widget.track?.run { Pair(this.trackEvent ?: "", this.extraData) }
            ?: Pair("", null)

        // The image is only filled and made visible for a non-empty icon; otherwise its visibility
        // stays as the layout sets it.
        if (widget.icon.isNullOrEmpty().not()) {
            binding.remittancesWidgetImage.setOnDemandImage(widget.icon)
            binding.remittancesWidgetImage.setVisible(true)
        }

        binding.remittancesWidgetTitle.text = widget.title
        widget.contentDescription?.let { binding.remittancesWidgetContainer.contentDescription = it }

        binding.remittancesWidgetContainer.setOnClickListener {
            onWidgetClicked(extraDataWidget, trackEventWidget, widget)
        }

        with(binding.remittancesWidgetButton.apply {
            // Set right background
            background = context.resources.getDrawable(MoneyinV2Drawables.moneyin_v2_remittances_button_background)
            isClickable = true
        }) {
            // Only the first action is used. With no actions the button keeps its background and
            // clickability but gets no text or listener.
            widget.actions?.firstOrNull()?.let { action ->
                val trackEventAction = action.track?.trackEvent ?: ""
                this.text = action.title
                this.setOnClickListener {
                    // Inside with/apply, plain this is the button, so the qualified this reaches
                    // the widget's private handler while the button is still passed in for its
                    // context.
                    this@RemittancesWidget.onActionClicked(
                        trackEventAction,
                        action,
                        this
                    )
                }
            }
        }

    }

    private fun onWidgetClicked(extraData: HashMap<String, Any>?, trackEvent: String, widget: Widget) {
        // The event name is tracked even when it is empty, with the extra data or null.
        extraData?.let { tracker.track(trackEvent, it) }
            ?: tracker.track(trackEvent, null)

        widget.deeplink?.let { dl ->
            openDeeplink(context, dl, null) { error, _ -> this.showError(error) }
        }
    }

    private fun onActionClicked(trackEvent: String, action: Widget.Action, button: AndesButton) {
        tracker.track(trackEvent, action.track?.extraData)

        action.deeplink?.let { dl ->
            openDeeplink(button.context, dl, null) { error, _ -> this.showError(error) }
        }
    }

    /**
     * Each error is reported with the deeplink error code and this class's simple name as its
     * source.
     */
    private fun showError(e: Throwable) {
        errorScreen.showError(
            binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            RemittancesWidget::class.java.simpleName,
            e
        )
    }
}
