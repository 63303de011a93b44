/*
 * Builds the cash entry of the hub from a Widget. The constructor attaches the binding, then
 * copies the widget's icon, title, accessibility text and first two data titles into the layout. A
 * click on the container is wired only when the widget carries a deeplink. handleError lets
 * callers show the deeplink error screen on a given instance.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.BindingInitializer
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.HubCashWidgetBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.ErrorHandlerFactory
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

@SuppressLint("ViewConstructor")
class CashWidgetView(widget: Widget, context: Context) : ConstraintLayout(context) {

    /**
     * Created on first access, and the addView call in init is that first access, so the layout
     * exists before any view below is filled.
     */
    val binding: HubCashWidgetBinding by lazy(BindingInitializer(context, this, 15))
    val tracker: TrackingUtils by lazy(ErrorHandlerFactory(25))
    private val errorScreen: ErrorReporter by lazy(ErrorHandlerFactory(26))

    companion object {
        const val DEFAULT_KIND = 0

        @JvmStatic
        fun handleError(owner: CashWidgetView, error: Throwable) {
            // Reports with the deeplink error code and this class's simple name as the source tag,
            // anchored on the bound root view.
            owner.errorScreen.showError(owner.binding.root, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, CashWidgetView::class.java.simpleName, error)
        }
    }

    init {
        addView(binding.root)
        widget.icon?.let {
            ImageLoaderProvider.create().withName(it).into(binding.cashWidgetImage)
            binding.cashWidgetImage.setVisible(true)
        }
        widget.title?.let {
            binding.cashWidgetTitle.text = it
        }
        widget.contentDescription?.let {
            binding.cashWidgetTitle.contentDescription = it
        }
        // When data is present it must hold at least two entries: first() throws on an empty list
        // and index 1 throws on a single entry. Nothing catches that here, so the constructor
        // fails.
        widget.data?.let {
            binding.cashIdTitle.text = it.first().title
            binding.cashWidgetShowCodeTitle.text = it[1].title
        }
        widget.deeplink?.let { deeplink ->
            binding.container.setOnClickListener(WidgetClickListener(widget, this, deeplink, 3))
        }
    }
}
