/*
 * Renders the Pix entry of the hub from a Widget: a header icon, the key icon from the first data
 * entry, and two action icons. Clicks on those icons go to a calculator listener and a widget
 * listener. All filling runs inside one try block in a fixed order, so a missing entry ends setup
 * at that point and leaves later views untouched. showError displays the deeplink error screen on
 * this view, and PixErrorCallback calls it.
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
import com.mercadopago.android.moneyin.v2.databinding.HubPixWidgetBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.ErrorHandlerFactory
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.calculator.mlm.CalculatorClickListener
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

@SuppressLint("ViewConstructor")
class PixWidgetView(widget: Widget, context: Context) : ConstraintLayout(context) {

    val binding: HubPixWidgetBinding by lazy(BindingInitializer(context, this, 16))
    val tracker: TrackingUtils by lazy(ErrorHandlerFactory(27))
    private val errorScreen: ErrorReporter by lazy(ErrorHandlerFactory(28))

    companion object {
        const val DEFAULT_KIND = 0
    }

    init {
        addView(binding.root)
        try {
            widget.icon?.let {
                ImageLoaderProvider.create().withName(it).into(binding.pixWidgetImage)
                binding.pixWidgetImage.setVisible(true)
            }
            // first() throws when data is an empty list. The catch below then skips every later
            // step, including both actions, the titles and the root click.
            widget.data?.first()?.icon?.let {
                ImageLoaderProvider.create().withName(it).into(binding.pixWidgetKeyIcon)
                binding.pixWidgetKeyIcon.setVisible(true)
            }
            // Inside apply, this is the action item and this@PixWidgetView is the view; the first
            // action drives the navigation image.
            widget.actions?.first()?.apply {
                icon?.let {
                    ImageLoaderProvider.create().withName(it).into(binding.navigationImage)
                }
                contentDescription?.let {
                    binding.navigationImage.contentDescription = it
                }
                binding.navigationImage.setOnClickListener(CalculatorClickListener(this, this@PixWidgetView, 19))
            }
            // get(1) throws when only one action exists. With a list of one, the navigation image
            // is wired, but the title, key title and root click are never set.
            widget.actions?.get(1)?.apply {
                icon?.let {
                    ImageLoaderProvider.create().withName(it).into(binding.copyIcon)
                }
                contentDescription?.let {
                    binding.copyIcon.contentDescription = it
                }
                binding.copyIcon.setOnClickListener(WidgetClickListener(widget, this, this@PixWidgetView, 1))
            }
            binding.title.text = widget.title
            binding.keyTitle.text = widget.data?.first()?.title
            binding.rootContainer.setOnClickListener(CalculatorClickListener(widget, this, 20))
        } catch (e: Exception) {
            // Malformed widget data stops filling the remaining views.
        }
    }

    fun showError(error: Throwable) {
        errorScreen.showError(binding.root, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, PixWidgetView::class.java.simpleName, error)
    }
}
