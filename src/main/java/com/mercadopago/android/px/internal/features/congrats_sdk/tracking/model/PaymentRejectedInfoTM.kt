/*
 * Tracking model for a rejected payment: its alternative methods, the position of the rejected
 * method, and an optional remedy type and suggested method.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model

import com.mercadopago.android.px.tracking.internal.model.TrackingMapModel

internal data class PaymentRejectedInfoTM(
        val alternativePaymentMethods: AlternativeInfoPaymentMethodTM,
        val positionMethodRejected: Int,
        val remedyType: String?,
        val suggestedPaymentMethod: SuggestedPaymentMethodTM?
) : TrackingMapModel()
