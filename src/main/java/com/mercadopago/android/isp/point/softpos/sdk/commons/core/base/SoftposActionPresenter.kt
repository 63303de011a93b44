/*
 * An abstract presenter base for softpos action screens that clears payment fields in the shared
 * flow state and turns each domain error action into a view or navigation outcome.
 * handleErrorAction dispatches on the error's runtime type. Card type, home and new payment errors
 * clear fields through resetActionFields, advance the flow with next() and close the view.
 * Settings and FAQ errors start another activity from the view. Retry errors either restart
 * payment through the flow navigator or retry on the current screen.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.base

import androidx.core.os.bundleOf
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CardTypeError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CloseError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.DomainErrorType
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.FaqError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.HomeError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.NewPaymentError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.RetryError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.SettingsError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.SoftPosDoPaymentActivity
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkHost
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkSchema
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri

import android.content.Intent
import android.net.Uri
import android.view.View

import java.math.BigDecimal

/**
 * T is bounded by SdkBase, but several error branches cast the view to SoftposActionActivity to
 * start activities or reach its binding.
 */
abstract class SoftposActionPresenter<T>(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository
) : ActionMvpPointPresenter<T>(flowManager, flowStateRepository) where T : SdkBase {

    /**
     * Passing true also clears the amount, as the home and new payment branches do; passing false,
     * as the card type branch does, keeps the entered amount and clears only installment, card and
     * readiness data.
     */
    fun resetActionFields(amount: Boolean) {
        if (amount) {
            setField(Fields.AMOUNT, null)
        }
        setField(Fields.AVAILABLE_INSTALLMENTS, null)
        setField(Fields.INSTALLMENTS, null)
        setField(Fields.CARD_TYPE, null)
        // The readiness flags are set to false rather than null, so they read as not ready instead
        // of unset.
        setField(SdkFields.ATTESTATION_READY, false)
        setField(SdkFields.READ_CARD_READY, false)
        setField(Fields.CARD_INFORMATION, null)
    }

    /**
     * Handles the error action received by any view
     */
    fun handleErrorAction(errorAction: DomainErrorType) {

        // Any error type not matched below falls into the empty else branch and is ignored.
        when (errorAction) {
            is CloseError -> runView {
                this.finishView()
            }
            is CardTypeError -> {
                // The fields are reset before next(), so the flow advances with card data already
                // cleared and the amount still kept.
                resetActionFields(false)
                next()
                runView {
                    this.finishView()
                }
            }
            is SettingsError -> runView {
                (this as SoftposActionActivity).startActivity(Intent(errorAction.tag))
            }
            is FaqError -> runView {
                // Builds a deep link that opens errorAction.url in the in-app webview, with
                // required authentication, an arrow back button, visible loading and default
                // toolbar elevation.
                val uriLanding = DeepLinkBuilder().apply {
                    schema = DeepLinkSchema.MercadopagoSchema.instance.label
                    host = DeepLinkHost.WebviewHost.instance.path
                    addParam(
                        DeepLinkParam.AuthenticationModeParam.instance,
                        WebkitLandingHelper.AuthenticationMode.REQUIRED.value
                    )
                    addParam(DeepLinkParam.BackStyleParam.instance, WebkitLandingHelper.BackStyle.ARROW.value)
                    addParam(
                        DeepLinkParam.LoadingModeParam.instance,
                        WebkitLandingHelper.LoadingMode.VISIBLE.value
                    )
                    addParam(
                        DeepLinkParam.ToolbarElevationParam.instance,
                        WebkitLandingHelper.ToolbarElevation.DEFAULT.value
                    )
                    addParam(
                        DeepLinkParam.BackActionParam.instance,
                        WebkitLandingHelper.BackAction.BACK.value
                    )
                    addParam(
                        DeepLinkParam.UrlParam.instance,
                        errorAction.url
                    )
                    addParam(
                        DeepLinkParam.WebkitEngineParam.instance,
                        ParamsValueUri.WEBKIT_ENGINE.value
                    )
                    addParam(
                        DeepLinkParam.CollaboratorValidationModeParam.instance,
                        ParamsValueUri.VALIDATION_MODE_FEND.value
                    )
                }.build()

                // The link string is parsed into a Uri and turned into an Intent by
                // DeepLinkNavigator, then started from the view activity.
                val activity = this as SoftposActionActivity
                activity.startActivity(
                    DeepLinkNavigator.buildIntent(
                        activity,
                        Uri.parse(uriLanding)
                    )
                )
            }
            is HomeError -> {
                // Home and new payment errors behave the same way: a full reset including the
                // amount, then next(), then the view is finished.
                resetActionFields(true)
                next()
                runView {
                    this.finishView()
                }
            }
            is NewPaymentError -> {
                resetActionFields(true)
                next()
                runView {
                    this.finishView()
                }
            }
            is RetryError -> {
                // Retry from the payment screen restarts through the flow navigator and passes
                // along the current amount, description, cart and tip.
                if (view is SoftPosDoPaymentActivity) {
                    // A null description becomes an empty string, and any field holding a value of
                    // another type is sent as null through the as? casts.
                    flowManager.navigateTo(
                        1000,
                        bundleOf(
                            "AMOUNT" to getField(Fields.AMOUNT) as? BigDecimal,
                            "DESCRIPTION" to (getField(Fields.DESCRIPTION)?.toString() ?: ""),
                            "CART" to getField(Fields.CART) as? Cart,
                            "TIP_AMOUNT" to getField(Fields.TIP_AMOUNT) as? BigDecimal
                        )
                    )

                    runView {
                        this.finishView()
                    }
                } else {
                    // On any other screen the retry stays local: the error button container is
                    // hidden, G() is called on the action bar only if it exists, onRetry runs, and
                    // then the view is finished.
                    runView {
                        val activity = this as SoftposActionActivity
                        activity.activityViewBinding.errorButtonContainer.visibility = View.GONE
                        activity.supportActionBar?.G()
                        activity.onRetry()
                        activity.finishView()
                    }
                }
            }
            else -> {
            }
        }
    }
}
