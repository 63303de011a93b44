/*
 * Reads and stores the minutes between executions by delegating each suspend call to
 * MinutesBetweenExecutionsLocalDataSource, which is built by default unless one is supplied.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.repository

import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.source.MinutesBetweenExecutionsLocalDataSource

internal class SFBMinutesBetweenExecutionsLocalRepository(
    private val minutesBetweenExecutionsLocalDataSource: MinutesBetweenExecutionsLocalDataSource = MinutesBetweenExecutionsLocalDataSource()
) {
    suspend fun get() = minutesBetweenExecutionsLocalDataSource.get()

    /**
     * Nothing is checked here, so zero or negative minutes reach the data source unchanged.
     */
    suspend fun save(minutes: Long) = minutesBetweenExecutionsLocalDataSource.save(minutes)
}
