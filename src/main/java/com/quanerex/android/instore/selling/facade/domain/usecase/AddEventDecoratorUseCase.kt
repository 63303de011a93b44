/*
 * Builds a PaymentSessionDecorator from a transaction id and client platform and puts it on the
 * analytics service's shared decorator collection.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.quanerex.android.instore.selling.facade.domain.model.event.PaymentSessionDecorator
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform

class AddEventDecoratorUseCase(private val analyticService: Analytics2) {

    fun addEventDecorator(transactionId: String, client: SellingFrameworkPlatform) {
        val currentDecorator = PaymentSessionDecorator(transactionId, client)
        val decoratorList = analyticService.decorator.decorators
        // contains and remove use the decorator's equality, so the new instance takes the place of
        // an equal one rather than sitting beside it.
        if (decoratorList.contains(currentDecorator)) {
            decoratorList.remove(currentDecorator)
        }
        decoratorList.add(currentDecorator)
    }
}
