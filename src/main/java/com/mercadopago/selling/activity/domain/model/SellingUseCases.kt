/*
 * Bundles the seven use cases of the selling flow into one value, so a consumer takes a single
 * dependency. The selling module builds it by resolving each field from the container in
 * declaration order. Reordering fields therefore changes which type is requested at each position.
 */
package com.mercadopago.selling.activity.domain.model

import com.mercadopago.selling.activity.domain.usecase.ActivityUseCase
import com.mercadopago.selling.activity.domain.usecase.AnalyticsTrackerUseCase
import com.mercadopago.selling.activity.domain.usecase.GetPaymentTypeUseCase
import com.mercadopago.selling.activity.domain.usecase.TrackEventUseCase
import com.mercadopago.selling.activity.domain.usecase.TrackingUseCase
import com.mercadopago.selling.andes.currency.domain.usecase.CurrencyUseCase
import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase

data class SellingUseCases(
        val notifyInitNavigation: TrackingUseCase,
        val notifyEndNavigation: AnalyticsTrackerUseCase,
        val notifySellingFlowEnded: TrackEventUseCase,
        val initializeRemoteResources: ActivityUseCase,
        val getFirstSystemId: FirstPaymentSystemUseCase,
        val initializeAndesCurrency: CurrencyUseCase,
        val getPaymentType: GetPaymentTypeUseCase
)
