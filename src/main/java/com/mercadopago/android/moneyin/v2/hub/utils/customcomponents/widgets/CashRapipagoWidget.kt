/*
 * Renders a cash-payment card from a Widget. The init block inflates and attaches the layout, then
 * copies the icon, title, accessibility text and two price labels from the model, skipping each
 * field that is null. When a deeplink exists, tapping the card tracks the widget event and opens
 * the link, and any failure to open goes to ErrorReporter under the deeplink error code.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker
import com.quanerex.android.dami_ui_components.utils.ViewUtils
import com.quanerex.android.on.demand.resources.core.ktx.ImageViewExtensions
import com.mercadopago.android.moneyin.v2.MoneyinResourceIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.CashRapipagoWidgetBinding
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

class CashRapipagoWidget(
    widget: Widget,
    context: Context
) : ConstraintLayout(context) {

    val binding: CashRapipagoWidgetBinding by lazy {
        CashRapipagoWidgetBinding.bind(
            LayoutInflater.from(context).inflate(MoneyinResourceIds.moneyin_v2_hub_cash_widget, this, false)
        )
    }

    val tracker: AnalyticsTracker by lazy { AnalyticsTracker.getInstance() }

    private val errorScreen by lazy { ErrorReporter(Gson()) }

    init {
        addView(binding.root)

        widget.icon?.let {
            ImageViewExtensions.loadImage(binding.cashWidgetImage, it)
            ViewUtils.setVisible(binding.cashWidgetImage, true)
        }
        // A null title or description leaves whatever the layout already defines.
        widget.title?.let {
            binding.title.text = it
        }
        widget.contentDescription?.let {
            binding.title.contentDescription = it
        }
        // The first two data entries fill the price labels in order, so a non-null data list needs
        // at least two items.
        widget.data?.run {
            binding.price1.text = this.first().title
            binding.price2.text = this[1].title
        }
        // Without a deeplink the card gets no click listener, so taps are neither tracked nor
        // navigated.
        widget.deeplink?.let { deeplink ->
            binding.cardLayoutWidget.setOnClickListener {
                trackAndOpenDeeplink(widget, deeplink)
            }
        }
    }

    fun trackAndOpenDeeplink(widget: Widget, deeplink: String) {
        // Missing track data yields an empty event name, and tracking always runs before the
        // deeplink opens.
        val eventTrack = widget.track?.trackEvent ?: ""
        tracker.track(eventTrack, widget.track?.extraData)
        openDeeplink(
            context,
            deeplink,
            null
        ) { error, _ ->
            showDeeplinkError(error)
        }
    }

    fun showDeeplinkError(error: Throwable) {
        errorScreen.showError(
            binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            javaClass.simpleName,
            error
        )
    }
}
