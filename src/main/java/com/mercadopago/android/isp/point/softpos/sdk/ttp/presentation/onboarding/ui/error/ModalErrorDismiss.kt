package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.error

import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.OnboardingEvent
import kotlin.jvm.internal.Ref

/**
 * Handles the dismissal of a modal error.
 *
 * If the shared [shouldCloseModal] flag is `false`, a [OnboardingEvent.GoToHome] event
 * is dispatched.
 *
 * @param shouldCloseModal A shared flag set by [ModalErrorCloseFlag] when the modal button was pressed.
 * @param dispatch A lambda used to dispatch [OnboardingEvent.GoToHome].
 */
internal class ModalErrorDismiss(
    private val shouldCloseModal: Ref.BooleanRef,
    private val dispatch: (OnboardingEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Only a dismiss without a prior button press sends GoToHome; nothing here resets the
        // flag, so later dismisses sharing this Ref stay silent.
        if (!shouldCloseModal.element) {
            dispatch(OnboardingEvent.GoToHome)
        }
    }
}
