/*
 * Builds the apply-coupon request body model from an ApplyManualCouponBody, copying code, key,
 * flow and amount unchanged. The discount configuration and each payment method are rebuilt as
 * nested body types, and payment methods keep their order.
 */
package com.mercadopago.android.px.internal.domain.v2.mappers

import com.mercadopago.android.px.internal.domain.v2.model.apply_coupon.ApplyCouponBodyBM
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.model.internal.ApplyManualCouponBody

internal class ApplyCouponBodyMapper : Mapper<ApplyManualCouponBody, ApplyCouponBodyBM>() {
    /**
     * issuerId is turned into a String, so 310 becomes "310", while a null issuerId stays null; id
     * and bin are copied as they are.
     */
    override fun map(value: ApplyManualCouponBody): ApplyCouponBodyBM {

        return ApplyCouponBodyBM(
            code = value.code,
            publicKey = value.publicKey,
            flow = value.flow,
            transactionAmount = value.transactionAmount,
            discountConfiguration = value.run {
                // Labels are copied into a List with toList, and additionalParams is passed
                // through unchanged.
                ApplyCouponBodyBM.DiscountParamsConfigurationBodyBM(
                    discountConfiguration.labels.toList(),
                    discountConfiguration.additionalParams
                )
            },
            paymentMethods = value.paymentMethods.map { method ->
                ApplyCouponBodyBM.PaymentMethodBodyBM(
                    id = method.id,
                    issuerId = method.issuerId?.toString(),
                    bin = method.bin
                )
            }
        )
    }
}
