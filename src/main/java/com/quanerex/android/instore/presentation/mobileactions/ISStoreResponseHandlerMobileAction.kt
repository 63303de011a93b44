/*
 * Turns a serialized store response into a single navigation step: a checkout, a deep link or a
 * nested mobile action. The JSON strings come from the primary constructor or from query
 * parameters of a deep link, and the shared Gson parses them only when execute runs. The branch is
 * chosen in a fixed order: checkoutData first, then a non-empty deepLink, then mobileAction. A
 * missing response, or one with none of these fields, ends in success without navigating.
 */
package com.quanerex.android.instore.presentation.mobileactions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.ccapcommons.extensions.toActivity
import com.quanerex.android.instore.checkout.px.PxCheckout
import com.quanerex.android.instore.commons.featureflags.core.FeatureFlagManager
import com.quanerex.android.instore.commons.featureflags.core.FeatureFlagProvider2
import com.quanerex.android.instore.commons.models.featureflags.ISFeatureFlagEnum
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.checkout.UserLocation
import com.quanerex.android.instore.presentation.di.commons.CommonsModule
import com.quanerex.android.instore.presentation.utils.DeepLinkHelper
import com.quanerex.android.instore.presentation.utils.ISIntentParam
import com.quanerex.android.instore.presentation.utils.mobileactions.MobileActionLauncher
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.delay

class ISStoreResponseHandlerMobileAction(
    private val storeResponseStr: String?,
    private val userLocationStr: String?,
    private val isTransitionEnabled: Boolean = DEFAULT_TRANSITION_ENABLED,
    private val featureFlag: FeatureFlagProvider2 = FeatureFlagManager(FeatureFlagChecker)
) : Action<Unit> {

    /**
     * An absent is_transition_enabled parameter falls back to true, which matches
     * DEFAULT_TRANSITION_ENABLED.
     */
    constructor(deeplink: Uri) : this(
        storeResponseStr = deeplink.getQueryParameter(STORE_RESPONSE),
        userLocationStr = deeplink.getQueryParameter(USER_LOCATION),
        isTransitionEnabled = deeplink.getBooleanQueryParameter(IS_TRANSITION_ENABLED, true)
    )

    override suspend fun execute(client: ActionClient): Result<Unit> {
        val uiExecutorGson = CommonsModule().gson.provide()
        // Parsing happens on every call, so a malformed string surfaces as an exception from
        // execute rather than at construction.
        val storeResponse = uiExecutorGson.fromJson(storeResponseStr, StoreResponse::class.java)
        val userLocation = uiExecutorGson.fromJson(userLocationStr, UserLocation::class.java)

        // Gson returns null for a null input string, so a missing store_response ends the action
        // with success and nothing shown.
        storeResponse ?: return Result.success(Unit)

        return if (storeResponse.checkoutData != null) {
            val pxCheckout = PxCheckout()
            val activity = client.context.toActivity()
            // With the flag on, execute suspends until the checkout flow returns. With it off,
            // showCheckout is called and success is reported right away.
            if (featureFlag.isEnabled(ISFeatureFlagEnum.PX_LAZY_PAYMENT_SUSPENDING_FF)) {
                pxCheckout.showCheckoutAndWait(
                    storeResponse.checkoutData,
                    storeResponse.trackingInfo,
                    storeResponse.externalConfiguration,
                    activity,
                    userLocation
                )
                // Holds the result back for one more second after the checkout returns.
                delay(1_000)
            } else {
                pxCheckout.showCheckout(
                    storeResponse.checkoutData,
                    storeResponse.trackingInfo,
                    storeResponse.externalConfiguration,
                    activity,
                    userLocation
                )
            }
            Result.success(Unit)
        } else if (!storeResponse.deepLink.isNullOrEmpty()) {
            // The list stays empty when transitions are enabled. Disabling them adds only
            // FLAG_ACTIVITY_NO_ANIMATION.
            val buildFlags = mutableListOf<Int>().apply {
                if (!isTransitionEnabled) {
                    add(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            }
            val bundle = Bundle()
            // The target screen receives additionalInfo and trackingInfo as separate extras, plus
            // the whole response under store_response.
            bundle.putSerializable("additional_info", storeResponse.additionalInfo)
            bundle.putSerializable("tracking_info", storeResponse.trackingInfo)
            bundle.putSerializable(STORE_RESPONSE, storeResponse)
            DeepLinkHelper.openDeepLink(
                client.context,
                ISIntentParam(
                    deepLink = storeResponse.deepLink,
                    bundle = bundle,
                    flags = buildFlags,
                    requestCode = AMOUNT_REQUEST_CODE
                )
            )
            Result.success(Unit)
        } else {
            storeResponse.mobileAction?.let {
                // The return inside let exits execute with the launcher's result, so the elvis
                // branch runs only when mobileAction is null.
                return MobileActionLauncher.launch(client.context, it.deepLink, it.arguments, it.providesLoading)
            } ?: return Result.success(Unit)
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    companion object {
        /**
         * The request code attached to every deep link opened by the deepLink branch.
         */
        const val AMOUNT_REQUEST_CODE = 9000
        private const val STORE_RESPONSE = "store_response"
        private const val USER_LOCATION = "user_location"
        const val URL_BASE_STORE_RESPONSE_HANDLER = "exampleapp://instore/v2/store_response_handler?"
        const val IS_TRANSITION_ENABLED = "is_transition_enabled"
        private const val DEFAULT_TRANSITION_ENABLED = true
    }
}
