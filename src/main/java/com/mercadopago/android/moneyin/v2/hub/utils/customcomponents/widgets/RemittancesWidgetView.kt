/*
 * Builds a remittances card for the money-in hub from a Widget model. The constructor inflates the
 * layout, fills the icon, title and accessibility text, and wires two click targets: the whole
 * card and the first action's button. Each click sends a tracking event and then opens the
 * matching deeplink. A failed deeplink routes its error to showError, which draws an error screen
 * over the card's root.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.HubRemittancesWidgetBinding
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class RemittancesWidgetView(widget: Widget, context: Context) : ConstraintLayout(context) {

    private val tracker: TrackingUtils by lazy { TrackingUtils() }
    /**
     * Inflated without attaching, so init must add the root itself; the first access, inside init,
     * triggers inflation.
     */
    val binding: HubRemittancesWidgetBinding by lazy { HubRemittancesWidgetBinding.inflate(LayoutInflater.from(context), this, false) }
    private val errorScreen: ErrorReporter by lazy { ErrorReporter() }

    init {
        addView(binding.root)
        // A missing track becomes an empty event name, which is still sent on click.
        val track = widget.track?.trackEvent ?: ""
        val extraData = widget.track?.extraData
        // The image is shown only for a non-empty icon; otherwise its visibility stays as the
        // layout sets it.
        if (!widget.icon.isNullOrEmpty()) {
            ImageLoaderProvider.create().withName(widget.icon).into(binding.remittancesWidgetImage)
            binding.remittancesWidgetImage.setVisible(true)
        }
        binding.widgetTitle.text = widget.title
        widget.contentDescription?.let {
            binding.rootContainer.contentDescription = it
        }

        binding.rootContainer.setOnClickListener {
            handleWidgetClick(extraData, this, track, widget)
        }
        binding.enterCodeButton.apply {
            background = this.context.resources.getDrawable(R.drawable.moneyin_v2_remittances_button_background)
            isClickable = true
        }
        // A null actions list leaves the button without text or listener, while an empty list
        // makes first() throw.
        widget.actions?.first()?.let { action ->
            val trackValue = action.track?.trackEvent ?: ""
            binding.enterCodeButton.text = action.title
            binding.enterCodeButton.setOnClickListener {
                handleActionClick(this, trackValue, action, binding.enterCodeButton)
            }
        }
    }

    /**
     * Reports the deeplink error code with this class's simple name as the component.
     */
    fun showError(e: Throwable) {
        errorScreen.showError(
            container = binding.root,
            errorCodeId = ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            componentName = RemittancesWidgetView::class.java.simpleName,
            throwable = e
        )
    }

    companion object {

        private fun handleWidgetClick(
            data: HashMap<String, Any>?,
            view: RemittancesWidgetView,
            track: String,
            widget: Widget
        ) {
            // Extra data goes along only when present; otherwise just the event name is sent.
            data?.let {
                view.tracker.sendEvent(track, it)
            } ?: view.tracker.sendEvent(track)
            widget.deeplink?.let {
                openDeeplink(view.context, it, null) { error -> view.showError(error) }
            }
        }
        private fun handleActionClick(
            view: RemittancesWidgetView,
            track: String,
            action: Widget.Action,
            viewButton: AndesButton
        ) {
            // Unlike the card click, the action's extra data is passed even when it is null.
            view.tracker.sendEvent(track, action.track?.extraData)
            action.deeplink?.let {
                openDeeplink(viewButton.context, it, null) { error -> view.showError(error) }
            }
        }
    }
}
