/*
 * Chooses the ExplodeDecorator that colours the exploding animation for a PaymentModel. The when
 * branches are tried in order: remedies come first, business payments use their own decorator, and
 * any other payment is rebuilt as a bare PaymentResult. The result model factory and
 * PaymentResultDecorator then decide the colours for that bare result.
 */
package com.mercadopago.android.px.internal.features.explode

import com.mercadopago.android.px.internal.features.PaymentResultModelFactory
import com.mercadopago.android.px.internal.features.explode.ExplodeDecorator.from
import com.mercadopago.android.px.internal.features.payment_result.PaymentResultDecorator
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemediesModelVM
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.internal.viewmodel.PaymentResultType
import com.mercadopago.android.px.model.BusinessPayment
import com.mercadopago.android.px.model.PaymentResult

internal class PaymentModelDecoratorMapper(val factory: PaymentResultModelFactory) : Mapper<PaymentModel, ExplodeDecorator>() {

    override fun map(model: PaymentModel): ExplodeDecorator {
        val payment = model.payment
        return when {
            // This is checked before the payment type, so a BusinessPayment that also has remedies
            // still gets the remedies decorator.
            model.remedies.hasRemedies() -> from(RemediesModelVM.DECORATOR)
            payment is BusinessPayment -> from(PaymentResultType.from(payment.decorator))
            else -> {
                val paymentResult = model.paymentResult
                val status = paymentResult.paymentStatus
                val statusDetail = paymentResult.paymentStatusDetail

                // The new PaymentResult gets only the status and status detail, and null is passed
                // as the factory's second argument. The pair returned by
                // PaymentResultDecorator.from is unpacked into ExplodeDecorator as its two values.
                val resultDecorator = PaymentResultDecorator.from(
                    factory.withPaymentResult(
                        PaymentResult.Builder()
                            .setPaymentStatus(status)
                            .setPaymentStatusDetail(statusDetail)
                            .build(), null
                    ).build()
                )

                ExplodeDecorator(resultDecorator.first, resultDecorator.second)
            }
        }
    }
}
