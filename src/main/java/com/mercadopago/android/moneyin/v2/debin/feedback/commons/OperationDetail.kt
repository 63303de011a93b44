/*
 * Shows an operation detail card with an icon, title, description, button label and accessibility
 * description taken from constructor arguments and applied once in init. Tapping the button label
 * tries to open the optional deeplink and then invokes the optional onAction callback. A deeplink
 * failure reaches showDeeplinkError, which reports it through a lazily created ErrorReporter using
 * the deeplink error code and this class's simple name. The radius and elevation are set in code
 * because CardView receives only a Context.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.mlkit_vision_common.i8
import com.google.gson.Gson
import com.quanerex.android.dami_ui_components.utils.n
import com.quanerex.android.on.demand.resources.core.ktx.v
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2OperationDetailBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

/**
 * Only deeplink and onAction are stored as properties, since the click listener needs them after
 * construction.
 */
class OperationDetail @JvmOverloads constructor(
    context: Context,
    iconUrl: String? = null,
    title: String? = null,
    description: String? = null,
    buttonText: String? = null,
    private val deeplink: String? = null,
    contentDescription: String? = null,
    private val onAction: (() -> Unit)? = null
) : CardView(context) {

    /**
     * Lazy, so the ErrorReporter and its Gson are created only when a deeplink error is first shown.
     */
    private val errorScreen by lazy { ErrorReporter(Gson()) }

    private val binding = MoneyinV2OperationDetailBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        with(binding) {
            // Because the layout was inflated with attachToParent false, the root must be added
            // here.
            addView(root)

            // The radius is given to CardView in pixels, as the raw value 20.5f.
            radius = 20.5f
            cardElevation = n.a(4f, this@OperationDetail.context)

            operationContainer.contentDescription = contentDescription
            // A null iconUrl leaves operationIcon as the layout defines it.
            iconUrl?.let { v.z(operationIcon, it) }
            operationTitle.text = title
            // A null title or description simply sets empty text on that view.
            operationDescription.text = description
            n.l(operationButtonLabel, buttonText)

            // Each tap calls openDeeplink first and then onAction. The error lambda drops its
            // String argument and forwards the Throwable.
            operationButtonLabel.setOnClickListener {
                openDeeplink(this@OperationDetail.context, deeplink, null) { error: Throwable, _: String? ->
                    showDeeplinkError(error)
                }
                onAction?.invoke()
            }
        }
    }

    private fun showDeeplinkError(error: Throwable) {
        errorScreen.showError(
            binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            OperationDetail::class.java.simpleName,
            error
        )
    }

    private companion object
}
