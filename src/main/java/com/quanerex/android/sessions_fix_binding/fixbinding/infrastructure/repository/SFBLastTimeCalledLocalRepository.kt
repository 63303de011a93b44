/*
 * Reads and saves the last call time as a Date by delegating each suspend call to
 * SFBLastTimeCalledLocalDataSource, which is built by default unless injected.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.repository

import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.source.SFBLastTimeCalledLocalDataSource
import java.util.Date

internal class SFBLastTimeCalledLocalRepository(
    private val lastTimeCalledLocalDataSource: SFBLastTimeCalledLocalDataSource = SFBLastTimeCalledLocalDataSource()
) {
    suspend fun get() = lastTimeCalledLocalDataSource.getLastTimeCalled()

    /**
     * A null date is passed through as is, and the data source decides what it means.
     */
    suspend fun save(date: Date?) = lastTimeCalledLocalDataSource.saveLastTimeCalled(date)
}
