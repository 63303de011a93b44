/*
 * Registers the congrats, payment-errors and payment-cancelled-feedback screens, CardReaderSystem
 * and PaymentPresentationMarker in a DependencyContainer. Each is bound with singleton and built
 * from the lambda argument it.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.system.cardreader.CardReaderSystem
import com.mercadopago.selling.data.system.congrats.CongratsScreen
import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsScreen
import com.mercadopago.selling.data.system.paymentcancelledfeedback.PaymentCancelledFeedbackScreen
import com.mercadopago.selling.data.system.paymentpresentation.PaymentPresentationMarker
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class SystemModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bind(CongratsScreen::class.java).singleton { CongratsScreen(it) }
        container.bind(PaymentErrorsScreen::class.java).singleton { PaymentErrorsScreen(it) }
        // CardReaderSystem and PaymentPresentationMarker sit among the screen bindings but follow
        // the same pattern: one singleton per class key, with the constructor given it whole.
        container.bind(CardReaderSystem::class.java).singleton { CardReaderSystem(it) }
        container.bind(PaymentPresentationMarker::class.java).singleton { PaymentPresentationMarker(it) }
        container.bind(PaymentCancelledFeedbackScreen::class.java).singleton { PaymentCancelledFeedbackScreen(it) }
    }
}
