package com.mercadopago.android.moneyin.v2.pse.onboarding

/**
 * Kind 0 sends a load event to the onboarding activity; any other kind runs the wrapped callback.
 */
class EventInvoker(
    private val target: kotlin.Any,
    private val kind: Int
) : Function0<Unit> {

    /**
     * Kind 0 requires a PseOnboardingActivity target, other kinds a Function0; a mismatch throws
     * ClassCastException.
     */
    override fun invoke() {
        when (kind) {
            0 -> (target as PseOnboardingActivity).also {
                val event = PseOnboardingUiEvent.LoadEvent
                it.viewModel.processUiEvent(event)
            }

            else -> (target as kotlin.jvm.functions.Function0<kotlin.Unit>).invoke()
        }
    }
}
