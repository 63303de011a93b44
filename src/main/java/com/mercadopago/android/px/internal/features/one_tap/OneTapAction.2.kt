package com.mercadopago.android.px.internal.features.one_tap

/**
 * Common root for OneTapAction2 and OnboardingAction2, so a when over it can be exhaustive.
 */
sealed class OneTapAction
