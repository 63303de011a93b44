package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.error

import android.app.Activity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.OnboardingEvent

/**
 * Retry action of a full-screen error.
 *
 * This callback reads the current [activity]'s incoming intent data and sends a
 * [OnboardingEvent.Retry] event containing it as text ("null" when there is no data).
 *
 * @property dispatch Receives the retry event.
 * @property activity The current Activity used to extract the intent data.
 */
internal class FullScreenErrorRetryOne(
    private val dispatch: (OnboardingEvent) -> Unit,
    private val activity: Activity,
) : () -> Unit {
    /**
     * The intent is read when the retry runs, not at construction, so a newer intent set on the
     * activity is the one sent.
     */
    override fun invoke() =
        dispatch(OnboardingEvent.Retry("${activity.intent.data}"))
}
