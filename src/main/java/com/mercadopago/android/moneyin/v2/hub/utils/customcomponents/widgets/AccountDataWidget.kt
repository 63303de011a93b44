/*
 * Builds an account-data row from a Widget model. The constructor inflates and attaches the layout
 * and, when a widget is given, fills the icon, the title and a button for the first action.
 * Tapping the title tracks the widget and opens its deeplink, and any failure to open goes to
 * ErrorReporter. Tapping the button tracks the action and then hands its value to n7.a inside the
 * block passed to u6.c, followed by a success snackbar.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_common.n7
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.google.gson.Gson
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker
import com.quanerex.android.dami_ui_components.utils.ViewUtils
import com.quanerex.android.on.demand.resources.core.ktx.ImageViewExtensions
import com.mercadopago.android.moneyin.v2.MoneyinResourceIds
import com.mercadopago.android.moneyin.v2.MoneyinV2Drawables
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.AccountDataWidgetBinding
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

class AccountDataWidget(
    widget: Widget?,
    context: Context
) : ConstraintLayout(context) {
    /**
     * Inflated with attachToRoot false, so the root is not yet a child; init adds it itself, and
     * that first access is what triggers inflation.
     */
    val binding: AccountDataWidgetBinding by lazy {
        AccountDataWidgetBinding.bind(
            LayoutInflater.from(context).inflate(MoneyinResourceIds.moneyin_v2_account_data_widget, this, false)
        )
    }

    val analytics: AnalyticsTracker by lazy { AnalyticsTracker.getInstance() }

    private val errorScreen by lazy { ErrorReporter(Gson()) }

    init {
        addView(binding.root)
        // A null widget leaves the inflated layout with no text, icon or listeners set.
        if (widget != null) {
            // Missing track data falls back to an empty event name, which is still sent to the
            // tracker on every tap.
            val eventTrack = widget.track?.trackEvent ?: ""
            setupIcon(widget)
            setupTitle(widget)
            binding.accountDataTitle.setOnClickListener {
                trackAndOpenDeeplink(eventTrack, widget)
            }
            setupAction(widget)
        }
    }

    private fun setupIcon(widget: Widget) {
        // The image is only made visible when an icon is present and is never hidden here, so
        // without an icon it keeps its layout visibility.
        if (!widget.icon.isNullOrEmpty()) {
            ImageViewExtensions.loadImage(binding.accountDataImage, widget.icon)
            ViewUtils.setVisible(binding.accountDataImage, true)
        }
    }

    private fun setupTitle(widget: Widget) {
        binding.accountDataTitle.text = widget.title
        // The text is assigned even when null or empty, but the title is shown only when it has
        // content.
        ViewUtils.setVisible(binding.accountDataTitle, !widget.title.isNullOrEmpty())
        val contentDescription: String? = widget.contentDescription
        binding.accountDataTitle.contentDescription = contentDescription
    }

    private fun setupAction(widget: Widget) {
        // Only the first action is used, and a null actions list leaves the button untouched.
        widget.actions?.get(DEFAULT_INDEX)?.let { action ->
            val trackEvent = action.track?.trackEvent ?: ""
            with(binding.actionButton) {
                text = action.title
                hierarchy = AndesButtonHierarchy.TRANSPARENT
                contentDescription = action.contentDescription
                val drawable = ResourcesCompat.getDrawable(resources, MoneyinV2Drawables.moneyin_v2_copy_icon, null)
                // If the copy icon cannot be resolved, the button gets no icon but still gets its
                // text and click handling.
                drawable?.let { setIconDrawable(drawable, AndesButtonIconOrientation.RIGHT) }
                setOnClickListener {
                    trackAndCopyValue(trackEvent, action)
                }
                visibility = VISIBLE
            }
        }
    }

    fun trackAndCopyValue(actionTrackEvent: String, action: Widget.Action) {
        analytics.track(actionTrackEvent, action.track?.extraData)
        val value = action.value
        // A null action value skips both n7.a and the snackbar, while the tracking call above has
        // already run.
        u6.c {
            value?.let {
                n7.a(context, it)
                ViewUtils.showSnackbar(
                    this@AccountDataWidget,
                    COPY_ACCOUNT_DATA_MESSAGE,
                    AndesSnackbarType.SUCCESS
                )
            }
        }
    }

    fun trackAndOpenDeeplink(trackEvent: String, widget: Widget) {
        analytics.track(trackEvent, widget.track?.extraData)
        // With no deeplink, only the analytics event is sent; the error callback ignores its
        // second argument.
        widget.deeplink?.let { deeplink ->
            openDeeplink(
                context,
                deeplink,
                null
            ) { error, _ ->
                showDeeplinkError(error)
            }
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

    companion object {
        private const val DEFAULT_INDEX = 0
        const val COPY_ACCOUNT_DATA_MESSAGE = "¡Listo! Copiaste los datos de tu cuenta."
    }
}
