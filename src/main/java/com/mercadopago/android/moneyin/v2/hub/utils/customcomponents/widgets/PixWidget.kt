/*
 * Builds a view that shows a Widget's title, icon and first data entry (title and icon), and wires
 * up to two action buttons plus a whole-card click. The constructor fills everything in once from
 * the Widget. The click handlers in the companion each send a tracking event first, then either
 * open a deeplink or copy the first data value. A failed deeplink goes to showError, which reports
 * it through the lazily created ErrorReporter on the inflated root view.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.internal.mlkit_vision_common.n7
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.google.gson.Gson
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.dami_ui_components.utils.c
import com.quanerex.android.dami_ui_components.utils.n
import com.quanerex.android.on.demand.resources.core.ktx.v
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2HubPixWidgetBinding
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

/**
 * The widget parameter is not kept as a property. It is only captured by the click listeners set
 * up in init.
 */
class PixWidget(widget: Widget, context: Context) : ConstraintLayout(context) {

    companion object {
        @JvmStatic
        fun onWidgetClick(
            widget: Widget,
            pixWidget: PixWidget
        ) {
            // A missing track or event name falls back to an empty event name, so tracking still
            // runs, possibly with null extraData.
            val trackEvent = widget.track?.trackEvent ?: ""
            pixWidget.tracker.b(
                trackEvent,
                widget.track?.extraData
            )
            // Without a deeplink the click only tracks. On failure, openDeeplink hands back the
            // throwable, and its second callback argument is ignored.
            widget.deeplink?.let {
                openDeeplink(pixWidget.context, it, null) { e: Throwable, _: String? ->
                    showError(pixWidget, e)
                }
            }
        }

        @JvmStatic
        fun onCopyActionClick(
            widget: Widget,
            actionCopy: Widget.Action,
            pixWidget: PixWidget
        ) {
            // Both tracking and copying are skipped when the first data entry or its value is
            // null. Tracking uses the copy action's track, not the widget's.
            widget.data?.firstOrNull()?.value?.let {
                val trackEvent = actionCopy.track?.trackEvent ?: ""
                pixWidget.tracker.b(trackEvent, actionCopy.track?.extraData)
                pixWidget.copyValue(it)
            }
        }

        @JvmStatic
        fun onActionClick(actionCopy: Widget.Action, pixWidget: PixWidget) {
            // Same flow as onWidgetClick, but driven by the action's own track and deeplink
            // instead of the widget's.
            val trackEvent = actionCopy.track?.trackEvent ?: ""
            pixWidget.tracker.b(trackEvent, actionCopy.track?.extraData)
            actionCopy.deeplink?.let {
                openDeeplink(pixWidget.context, it, null) { e: Throwable, _: String? ->
                    showError(pixWidget, e)
                }
            }
        }

        @JvmStatic
        fun showError(widget: PixWidget, e: Throwable) {
            // The error is tagged with the deeplink error code and this class's simple name,
            // "PixWidget", and is anchored to the inflated root.
            widget.errorScreen.showError(
                widget.binding.root,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                PixWidget::class.java.simpleName,
                e
            )
        }
    }

    private val errorScreen by lazy { ErrorReporter(Gson()) }
    val tracker by lazy { c.a() }
    /**
     * Inflated with attachToRoot false, so init must call addView itself. The first access happens
     * in init.
     */
    val binding by lazy {
        MoneyinV2HubPixWidgetBinding.bind(
            LayoutInflater.from(
                context
            )
                .inflate(
                    R.layout.moneyin_v2_hub_pix_widget,
                    this,
                    false
                )
        )
    }

    init {
        addView(binding.root)

        // Any exception ends the remaining setup without notice. For example, if the first icon
        // step throws, the title, texts and all click listeners stay unset.
        try {
            widget.icon?.let {
                v.z(binding.pixWidgetImage, it)
                n.j(binding.pixWidgetImage, true)
            }

            widget.data?.firstOrNull()?.icon?.let {
                v.z(binding.pixWidgetKeyIcon, it)
                n.j(binding.pixWidgetKeyIcon, true)
            }

            // The first action feeds the action button, whose click tracks and opens that action's
            // deeplink.
            widget.actions?.firstOrNull()?.let { action ->
                action.icon?.let { icon ->
                    v.z(binding.pixWidgetActionButton, icon)
                }
                action.contentDescription?.let { cd ->
                    binding.pixWidgetActionButton.contentDescription = cd
                }
                binding.pixWidgetActionButton.setOnClickListener { onActionClick(action, this) }
            }

            // The second action copies the key value
            widget.actions?.getOrNull(1)?.let { action ->
                action.icon?.let { icon ->
                    v.z(binding.pixWidgetCopyButton, icon)
                }
                action.contentDescription?.let { cd ->
                    binding.pixWidgetCopyButton.contentDescription = cd
                }
                binding.pixWidgetCopyButton.setOnClickListener { onCopyActionClick(widget, action, this) }
            }
            // Assigned even when null, which clears the text rather than keeping layout defaults.
            binding.pixWidgetTitle.text = widget.title
            binding.pixWidgetKeyText.text = widget.data?.firstOrNull()?.title
            binding.pixWidgetContainer.setOnClickListener { onWidgetClick(widget, this) }
        } catch (_: Exception) { }
    }

    /**
     * A null value does nothing. Callers reach this only through onCopyActionClick, which has
     * already filtered out null values.
     */
    private fun copyValue(value: String?) {
        u6.c {
            value?.let {
                n7.a(context, it)
                n.k(this@PixWidget, "Pronto! Você copiou os dados da sua conta.", AndesSnackbarType.SUCCESS)
            }
        }
    }
}
