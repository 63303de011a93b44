/*
 * Builds OfflineDeclineActionsImpl around a PostDeclineUseCase that it resolves from the global
 * DiContainer registry when the factory runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActionsImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostDeclineUseCase

/**
 * The declared result is the concrete OfflineDeclineActionsImpl, not an interface.
 */
internal val offlineDeclineActionsDefinition: (DiScope) -> OfflineDeclineActionsImpl = {
    OfflineDeclineActionsImpl(DiContainer.registry.get(PostDeclineUseCase::class.java, null))
}
