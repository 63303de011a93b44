/*
 * Keeps sessions in a mutable map keyed by scope string, held only in memory.
 */
package com.quanerex.android.authscopedsession.scopedsession.data.source

import com.quanerex.android.authscopedsession.scopedsession.data.model.ScopedSession

internal class ScopedSessionMemoryDataSource {

    val sessions = mutableMapOf<String, ScopedSession>()
}
