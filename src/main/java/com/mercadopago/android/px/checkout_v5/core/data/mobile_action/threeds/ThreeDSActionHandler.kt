/*
 * Registers the 3DS action for the "/card_holder_authenticator" path under the "three_ds" handler.
 * Each call builds a ThreeDSAction from the incoming bundle via ThreeDSBundleParser. When the
 * bundle is missing, empty or fails parsing, a ThreeDsNotCompletedFrictionEvent is tracked and
 * null is returned instead of an action.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.threeds

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.mercadopago.android.px.checkout_v5.core.data.mappers.TransactionDataBMMapper
import com.mercadopago.android.px.checkout_v5.tracking.internal.events.ThreeDsNotCompletedFrictionEvent
import com.mercadopago.android.px.internal.di.PxDependencyLocator

class ThreeDSActionHandler : ActionHandler2("three_ds") {

    init {
        registerAction({ deeplink, bundle ->

            val locator = PxDependencyLocator.getInstance()
            val mapper = TransactionDataBMMapper()

            // A null or empty bundle is rejected before parsing and tracked as MISSING_BODY.
            if (bundle == null || bundle.isEmpty) {
                locator.tracker.track(ThreeDsNotCompletedFrictionEvent("MISSING_BODY. The body is missing."))
                null
            } else {
                try {
                    ThreeDSAction(
                        transactionDataFromWeb = ThreeDSBundleParser.parseTransactionData(bundle, locator),
                        transactionDataFromWebMapper = mapper,
                        session = locator,
                        useWebMobileActionError = bundle.getBoolean("use_web_mobile_action_error", false)
                    )
                } catch (e: Exception) {
                    // Any exception from parsing or validation, including the
                    // IllegalStateException thrown by the parser, is reported here as
                    // MISSING_REQUIRED_FIELD.
                    locator.tracker.track(ThreeDsNotCompletedFrictionEvent("MISSING_REQUIRED_FIELD. A key is missing or has the wrong type."))
                    null
                }
            }
        }, "/card_holder_authenticator")
    }
}
