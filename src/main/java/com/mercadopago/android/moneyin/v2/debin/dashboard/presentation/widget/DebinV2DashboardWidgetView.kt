/*
 * Builds a card for the dashboard from a WidgetModel, binding its icon, title and description into
 * an inflated layout once, in init. A click anywhere on the card opens the model's deeplink. If
 * opening it fails, the error callback hands the Throwable to showDeeplinkError, which reports it
 * through a lazily built ErrorReporter with the deeplink error code and this class's simple name.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import com.quanerex.android.dami_ui_components.utils.n
import com.quanerex.android.on.demand.resources.core.ktx.v
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2DebinDashboardWidgetBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.WidgetModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

internal class DebinV2DashboardWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: WidgetModel
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the ErrorReporter and its Gson are created only when a deeplink error is first shown.
     */
    private val errorScreen by lazy { ErrorReporter(Gson()) }

    /**
     * The layout is inflated with attachToParent false, so nothing shows until init calls
     * addView(root).
     */
    private val binding = MoneyinV2DebinDashboardWidgetBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        with(binding) {
            addView(root)
            with(model) {
                // The icon container is touched only when the model has an icon; a null icon skips
                // both calls.
                icon?.let {
                    n.j(iconContainer, true)
                    v.z(binding.icon, it)
                }
                n.l(widgetTitle, title)
                n.l(widgetDescription, description)
            }
            // The listener is set on the card itself, so a tap on any child view that does not
            // consume clicks opens the deeplink.
            setOnClickListener {
                // The error lambda ignores its String argument and forwards only the Throwable.
                openDeeplink(this@DebinV2DashboardWidgetView.context, model.deeplink, null) { error: Throwable, _: String? ->
                    showDeeplinkError(error)
                }
            }
        }
    }

    private fun showDeeplinkError(error: Throwable) {
        // The error is reported only when a context is present.
        if (context != null) {
            errorScreen.showError(
                binding.root,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                DebinV2DashboardWidgetView::class.java.simpleName,
                error
            )
        }
    }
}
