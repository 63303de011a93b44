/*
 * Maps a congrats ScreenType onto an ExplodeDecorator by way of a payment result type. map
 * delegates to the static decoratorFor, so Java callers can reach it without an instance.
 */
package com.mercadopago.android.px.internal.features.explode

import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.mercadopago.android.px.internal.features.explode.ExplodeDecorator.from
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.viewmodel.PaymentResultType

internal class ScreenTypeDecoratorMapper : Mapper<ScreenType, ExplodeDecorator?>() {

    public override fun map(model: ScreenType): ExplodeDecorator? = decoratorFor(model)

    companion object {
        @JvmStatic
        internal fun decoratorFor(model: ScreenType): ExplodeDecorator? = when (model) {
            // Remedy screens get the pending look, the same as Processing, and any ScreenType not
            // listed also falls back to pending.
            ScreenType.Processing, ScreenType.Remedy -> from(PaymentResultType.PENDING)
            ScreenType.Rejected -> from(PaymentResultType.REJECTED)
            ScreenType.Approved, ScreenType.OfflinePayment -> from(PaymentResultType.APPROVED)
            is ScreenType.Simple -> {
                // Simple screens are decided by their feedback colour. Any colour other than
                // green, red or orange gives null, which is the only path that returns no
                // decorator.
                when (model.color) {
                    AndesFeedbackScreenColor.GREEN -> from(PaymentResultType.APPROVED)
                    AndesFeedbackScreenColor.RED -> from(PaymentResultType.REJECTED)
                    AndesFeedbackScreenColor.ORANGE -> from(PaymentResultType.PENDING)
                    else -> null
                }
            }
            else -> from(PaymentResultType.PENDING)
        }
    }
}
