/*
 * Wraps one in-memory session store; unless a store is passed in, each repository creates its own.
 */
package com.quanerex.android.authscopedsession.scopedsession.data.repository

import com.quanerex.android.authscopedsession.scopedsession.data.source.ScopedSessionMemoryDataSource

internal class ScopedSessionRepository(val memoryDataSource: ScopedSessionMemoryDataSource = ScopedSessionMemoryDataSource())
