/*
 * Implements SessionObserver and exposes the constructor's SessionRepository2 through a read-only
 * property, adding no behavior.
 */
package com.quanerex.android.instore.session

import com.quanerex.android.instore.session.repository.SessionRepository2

internal class SessionInfoSourceImpl(sessionInfoRepository: SessionRepository2) : SessionObserver {

    val sessionRepository: SessionRepository2 = sessionInfoRepository

}
