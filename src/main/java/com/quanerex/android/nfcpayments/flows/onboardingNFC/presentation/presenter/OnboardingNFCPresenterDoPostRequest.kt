/*
 * Posts an event to its path through an EventService and sends the outcome to the view. On success
 * it tracks the redirect's event, if there is one, and passes its redirect URL to the activity's
 * deeplink handling. On error it shows the error through the base activity. Every view access is
 * null-checked, so a detached view makes either outcome a no-op.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.presenter

import com.quanerex.android.nfcpayments.core.model.ScreenResult
import com.quanerex.android.nfcpayments.core.tracking.Tracker
import com.quanerex.android.nfcpayments.core.utils.ServiceProvider
import com.quanerex.android.nfcpayments.flows.commons.domain.model.EventModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.RedirectModel
import com.quanerex.android.nfcpayments.flows.commons.domain.service.EventService
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.OnboardingNFCActivity

internal suspend fun OnboardingNFCPresenter.doPostRequest(event: EventModel) {
    // When the event sets no page timeout, 30 is used. Scope and mocks come from optional headers
    // and may be null.
    val service = EventService("OnboardingNFCPresenter", event.timeOutPage ?: 30L, ServiceProvider())
    val url = event.path ?: ""
    val scope = event.headers?.scope
    val mocks = event.headers?.mocks

    when (
        val result = service.post(
            url,
            scope,
            mocks,
        )
    ) {
        is ScreenResult.Success -> {
            // A null payload skips tracking and passes null to handleDeeplink.
            val redirect = result.data as RedirectModel?
            (this.view as OnboardingNFCActivity?)?.apply {
                redirect?.track?.let { Tracker.trackEvent(it) }
                handleDeeplink(redirect?.redirectUrl)
            }
        }
        is ScreenResult.Error -> {
            (view as BaseActivity?)?.showError(result.error)
        }
    }
}
