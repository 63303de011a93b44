/*
 * Keeps a private SessionSource, which is a new instance unless the constructor is given another.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.repository

import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.source.SessionSource

class ScopedSessionRepository(
    private val dataSource: SessionSource = SessionSource()
)
