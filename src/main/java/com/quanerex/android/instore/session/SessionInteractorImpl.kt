/*
 * Implements SessionListener around a SessionRepository2 received at construction and kept
 * privately.
 */
package com.quanerex.android.instore.session

import com.quanerex.android.instore.session.repository.SessionRepository2

internal class SessionInteractorImpl(sessionInfoRepository: SessionRepository2) : SessionListener {

    private val repository: SessionRepository2 = sessionInfoRepository

}
