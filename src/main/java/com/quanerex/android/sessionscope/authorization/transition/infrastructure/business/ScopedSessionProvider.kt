/*
 * Exposes a ScopedSessionManager, defaulting to the shared ScopedSessionManager object, so another
 * can be passed in.
 */
package com.quanerex.android.sessionscope.authorization.transition.infrastructure.business

import com.quanerex.android.authscopedsession.scopedsession.domain.ScopedSessionManager

class ScopedSessionProvider(val scopedSessionInstance: ScopedSessionManager = ScopedSessionManager)
