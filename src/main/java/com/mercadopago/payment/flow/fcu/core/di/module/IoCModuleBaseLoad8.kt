/*
 * Builds FcuHelper from a flow state repository, a POS seller tracker and a flow repository, all
 * resolved from the global DiContainer registry when the factory runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.helpers.FcuHelper
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * The PosSellerTracker comes from the registry and is not built here, so the binding that supplies
 * that key must be ready first.
 */
internal val fcuHelperDefinition: (DiScope) -> FcuHelper = {
    FcuHelper(
        DiContainer.registry.get(FlowStateRepository::class.java, null),
        DiContainer.registry.get(PosSellerTracker::class.java, null),
        DiContainer.registry.get(FlowRepository::class.java, null)
    )
}
