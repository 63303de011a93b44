package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.error

import kotlin.jvm.internal.Ref

/**
 * Handles the modal error button by setting a shared close flag and invoking the
 * provided listener.
 *
 * The [shouldCloseModal] flag is later read by [ModalErrorDismiss].
 *
 * @param shouldCloseModal A shared [Ref.BooleanRef] set once the button was pressed.
 * @param listenerButton The callback run for the modal error button.
 */
internal class ModalErrorCloseFlag(
    private val shouldCloseModal: Ref.BooleanRef,
    private val listenerButton: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Set before listenerButton runs, so a dismiss triggered from inside the listener already
        // sees true and skips GoToHome.
        shouldCloseModal.element = true
        listenerButton()
    }
}
