/*
 * Handles three stages of a tap-to-everything card flow for CardFormTapToEverythingActivity,
 * chosen by the type code. Type 0 builds two TteAction entries from BaseTteData and starts the
 * install flow through the facade, passing the activity's tteLauncher and a TteResultListener
 * built on the activity. Type 1 finishes the activity with an error message. Any other type
 * finishes it with the associated card's details, first opening a success deeplink when one is
 * valid.
 */
package com.quanerex.android.cardform.presentation.ui

import android.app.Activity
import android.content.Intent
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.data.model.CardTteResult
import com.quanerex.android.cardform.presentation.model.BaseTteData
import com.quanerex.android.ccapcommons.extensions.isValidDeeplink
import com.quanerex.android.ccapcommons.extensions.openDeeplink
import com.quanerex.android.ccapcommons.util.JsonUtil
import com.mercadopago.android.isp.point.mpoc.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsFlowType
import com.mercadopago.android.isp.point.mpoc.tte.model.TteAction
import com.mercadopago.android.isp.point.mpoc.tte.model.TteParam
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteInstallFacade
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteInstallFacadeImpl

class TapToEverythingCallbacks(
    val activity: CardFormTapToEverythingActivity,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Null data does nothing: no flow starts and the activity stays open.
                val baseTteData = value as BaseTteData?
                if (baseTteData != null) {
                    // The facade is cast to TteInstallFacade here and to TteInstallFacadeImpl
                    // below; any other implementation throws ClassCastException.
                    val facade = FacadeCrabModule.getTteStatesFacade().get() as TteInstallFacade
                    // Only the "MLA" site gets the security message; every other site passes null.
                    val siteSecurityMessage = if (AuthenticationInstance.siteId == "MLA") {
                        activity.getString(R.string.cardform_tte_site_security_message)
                    } else {
                        null
                    }
                    // Card-info action. The list fields are serialized to JSON strings, and a null
                    // list is sent as an empty string.
                    val cardInfoAction = TteAction(
                        "",
                        CardFormTapToEverythingActivity.CardInfoAction,
                        listOf(
                            TteParam("productId", baseTteData.productId),
                            TteParam("flowId", baseTteData.flowId),
                            TteParam(
                                "excludedPayment",
                                baseTteData.excludedPayment?.let { JsonUtil.toJson(it) } ?: ""
                            ),
                            TteParam("items", baseTteData.items?.let { JsonUtil.toJson(it) } ?: "")
                        )
                    )
                    // Association action. The booleans are sent as "true" or "false" text, and a
                    // missing public key as an empty string.
                    val cardAssociationAction = TteAction(
                        "",
                        CardFormTapToEverythingActivity.CardAssociationAction,
                        listOf(
                            TteParam("productId", baseTteData.productId),
                            TteParam("flowId", baseTteData.flowId),
                            TteParam("allowThirdPartyCard", baseTteData.allowThirdPartyCard.toString()),
                            TteParam("activateCard", baseTteData.activateCard.toString()),
                            TteParam("publicKey", baseTteData.publicKey ?: "")
                        )
                    )
                    // The card-info action comes first in the list and the association action
                    // second.
                    val tteActions = listOf(cardInfoAction, cardAssociationAction)
                    (facade as TteInstallFacadeImpl).startInstallFlow(
                        activity,
                        activity.tteLauncher,
                        IntegratorsFlowType.ADD_CARD,
                        "CARD_FORM",
                        CardFormTapToEverythingActivity.TteResultListener(activity),
                        tteActions,
                        siteSecurityMessage
                    )
                }
            }
            1 -> {
                // A null description is sent as an empty string. The result code is RESULT_OK even
                // here, so callers must read the message extra to detect the error.
                val description = value as String?
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply { putExtra("result_error_message_key", description ?: "") }
                )
                activity.finish()
            }
            else -> {
                // A card result fills five extras; a null result skips them.
                val result = value as CardTteResult?
                if (result != null) {
                    val intent = Intent().apply {
                        putExtra("associated_card_id", result.cardId)
                        putExtra("associated_bin", result.bin)
                        putExtra("result_payment_method_key", result.paymentMethod)
                        putExtra("result_card_token_key", result.cardToken)
                        putExtra("result_security_code_properties_key", result.securityCodeProperties)
                    }
                    activity.setResult(Activity.RESULT_OK, intent)
                    // The success_callback extra of the launching intent is opened only if
                    // isValidDeeplink accepts it. The result is set before this, and finish runs
                    // either way.
                    activity.intent?.getStringExtra("success_callback")
                        .takeIf { it.isValidDeeplink() }
                        ?.let { activity.openDeeplink(it) }
                    activity.finish()
                } else {
                    // A null result closes the activity without setting a result, so the last
                    // result set stays, RESULT_CANCELED by default.
                    activity.finish()
                }
            }
        }
    }

}
