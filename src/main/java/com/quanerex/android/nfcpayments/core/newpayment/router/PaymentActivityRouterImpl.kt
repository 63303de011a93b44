/*
 * Chooses which payment screen to open: a stored boolean flag decides which of two routes is
 * enabled, and getNextRoute returns the first available route in list order, falling back to a new
 * DarkPaymentRoute.
 */
package com.quanerex.android.nfcpayments.core.newpayment.router

import android.content.Context
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.newpayment.router.routes.DarkPaymentRoute
import com.quanerex.android.nfcpayments.core.newpayment.router.routes.PayFragmentRoute
import com.quanerex.android.nfcpayments.core.storage.featureflag.FeatureFlagDataStorage

internal class PaymentActivityRouterImpl(
    private val context: Context,
    private val restyled: Boolean = FeatureFlagDataStorage(context).preferences
        .getBoolean("NFC_RESTYLING_FEATURE_FLAG", false),
    private val routesList: List<PaymentRouteInfo> = listOf(
        DarkPaymentRoute(!restyled),
        PayFragmentRoute(restyled)
    )
) : PaymentRouter {
    override suspend fun getNextRoute(): PaymentRouteInfo {
        // Runs before any route's availability is checked.
        HceSdkManager.quickInitializeSDK(context)
        for (route in routesList) {
            if (route.isAvailable()) return route
        }
        // Reached when no route reports available, including an empty routesList.
        return DarkPaymentRoute(!restyled)
    }
}
