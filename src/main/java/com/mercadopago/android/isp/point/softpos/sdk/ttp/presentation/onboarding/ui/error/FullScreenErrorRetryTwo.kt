package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.error

import android.app.Activity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.OnboardingEvent

/**
 * Retry action of a full-screen error.
 *
 * This callback forwards the current [activity]'s intent data as text ("null" when there
 * is no data) through a [OnboardingEvent.Retry] event.
 *
 * @property dispatch Receives the retry event.
 * @property activity The active Activity used to extract the incoming intent data.
 */
internal class FullScreenErrorRetryTwo(
    private val dispatch: (OnboardingEvent) -> Unit,
    private val activity: Activity,
) : () -> Unit {
    /**
     * A missing Uri becomes the text "null", so Retry never receives a null value; the intent is
     * read on each click.
     */
    override fun invoke() =
        dispatch(OnboardingEvent.Retry("${activity.intent.data}"))
}
