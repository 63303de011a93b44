/*
 * Builds a card that shows a widget model's optional icon, title and description, sends taps to a
 * click listener built from the same model, and can show an error report over its content. The
 * layout is inflated and bound once in init, so the binding is ready before any later showError
 * call.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.calculator.mlm.CalculatorClickListener
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.DebinDashboardWidgetBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.WidgetModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

internal class DebinDashboardWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    model: WidgetModel
) : CardView(context, attrs, defStyleAttr) {
    private val binding: DebinDashboardWidgetBinding

    /**
     * Created only on the first showError call.
     */
    private val errorScreen by lazy { ErrorReporter() }

    init {
        // The layout is inflated with attachToRoot false and then added with addView, so it
        // becomes the card's child exactly once; bind then wraps that same view.
        val view = LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_debin_dashboard_widget, this, false)
        addView(view)
        binding = DebinDashboardWidgetBinding.bind(view)

        with(binding) {
            // The icon container is made visible only when the model has an icon; otherwise it is
            // left as the layout defines it.
            model.icon?.let {
                iconContainer.setVisible(true)
                iconImage.setImageSource(it)
                iconImage.loadImage()
            }

            widgetTitle.setTextAndVisibility(model.title)
            widgetDescription.setTextAndVisibility(model.description)
        }

        setOnClickListener(CalculatorClickListener(model, this, 4))
    }

    fun showError(error: Throwable) {
        if (context != null) {
            // Reports the throwable over the bound root view, passing the deeplink error code and
            // this class's simple name.
            errorScreen.showError(
                binding.root,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                DebinDashboardWidgetView::class.java.simpleName,
                error
            )
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
