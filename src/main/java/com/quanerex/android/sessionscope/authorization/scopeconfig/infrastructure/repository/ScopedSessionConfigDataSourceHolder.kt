/*
 * Wraps one local data source, and builds a new ScopedSessionConfigLocalDataSource when none is
 * passed in.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository

import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.source.ScopedSessionConfigLocalDataSource

internal class ScopedSessionConfigDataSourceHolder(
    val dataSource: ScopedSessionConfigLocalDataSource = ScopedSessionConfigLocalDataSource()
)
