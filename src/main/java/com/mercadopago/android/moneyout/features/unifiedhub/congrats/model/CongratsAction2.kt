package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model

/**
 * Action the congrats screen takes on its result: show the success feedback or redirect.
 */
sealed interface CongratsAction2
