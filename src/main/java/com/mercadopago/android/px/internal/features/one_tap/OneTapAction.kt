package com.mercadopago.android.px.internal.features.one_tap

import com.mercadopago.android.px.internal.features.one_tap.sneak_peek.presentation.SneakPeekDate

/**
 * Sealed, so a when over OneTapAction can cover every case without an else branch.
 *
 * Common root for OneTapAction2 and OnboardingAction2, so a when over it can be exhaustive.
 */
sealed class OneTapAction : OneTapSealedBase() {

    object Retry : OneTapAction()

    object Refresh : OneTapAction()

    object Close : OneTapAction()

    object Dismiss : OneTapAction()

    data class ApplicationChanged(val paymentTypeId: String) : OneTapAction()

    data class ChangePaymentMethod(val selectedIndex: Int) : OneTapAction()

    data class SneakPeekShowed(val time: SneakPeekDate) : OneTapAction()
}
