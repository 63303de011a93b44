/*
 * Starts a vehicle-debts payment by turning an action model into a utility-creation request and
 * executing it with tracking info. executeRequest builds a flow initializer from the model's
 * product id and origin, then wraps it with the model's required data into a POST body tagged
 * "mobile_action". The request is sent through the utility service without following redirects.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.vehicledebts.repository

import com.quanerex.android.singleplayer.billpayments.common.networking.safeExecuteWithoutRedirect
import com.quanerex.android.singleplayer.billpayments.mobileactions.vehicledebts.domain.StartPaymentVehicleDebtsActionModel
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService
import com.quanerex.android.singleplayer.billpayments.utility.dto.PostUtilityFactory

class StartPaymentVehicleDebtsRepository(
    private val utilityService: PostUtilityService,
    private val trackingInfo: TrackingInfo,
) {
    /**
     * The return type is inferred from the expression body, so it is whatever
     * safeExecuteWithoutRedirect returns, and the call suspends until that finishes.
     */
    suspend fun executeRequest(startPaymentVehicleDebtsActionModel: StartPaymentVehicleDebtsActionModel) =
        utilityService
            .createUtility(
                PostUtilityFactory.createBody(
                    FlowInitializer.fromProductWithoutBill(
                        startPaymentVehicleDebtsActionModel.productId,
                        null,
                        null,
                        startPaymentVehicleDebtsActionModel.from
                    ),
                    startPaymentVehicleDebtsActionModel.requiredData,
                    "mobile_action"
                ),
                false
            )!!
            .safeExecuteWithoutRedirect(trackingInfo)
}
