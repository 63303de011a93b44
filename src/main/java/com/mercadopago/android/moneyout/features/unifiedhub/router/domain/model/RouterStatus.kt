package com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model

/**
 * Outcome of the router: a redirect, a redirect with a modal, or an error.
 */
sealed interface RouterStatus
