package com.quanerex.android.authsocialaccount.socialaccount.domain.errorTracker.interfaces

/** Where the social-account code reports the errors it recovers from. */
interface ErrorTrackerService {
    fun trackError(throwable: Throwable)
}
