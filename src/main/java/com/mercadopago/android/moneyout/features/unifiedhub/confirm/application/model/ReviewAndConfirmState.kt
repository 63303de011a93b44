package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

/**
 * State of the review-and-confirm screen: ready, redirect, error, payment-methods states.
 */
sealed interface ReviewAndConfirmState
