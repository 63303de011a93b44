/*
 * Reads and stores one Long setting, the minutes between fix-binding executions, through
 * SFBLocalStorageOperationResolver. The resolver opens a storage transaction for the property
 * under the team's id, runs the given operation on it and converts the storage result into a
 * Kotlin Result. Both methods target the same property id. Failures become read or write
 * exceptions that keep the original cause, with messages that tell a failed transaction open apart
 * from a failed read or update.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.source

import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.teamcatalog.SessionsFixBindingTeamCatalog

/**
 * Reads and stores the minutes between two fix-binding executions.
 */
internal class SFBMinutesBetweenExecutionsLocalDataSource(
    private val localStorageOperationResolver: SFBLocalStorageOperationResolver = SFBLocalStorageOperationResolver
) {

    /**
     * Each call opens its own transaction. An open failure and a get failure both surface as
     * ReadLongFromLocalStorageException, so callers can tell them apart only by message or cause.
     */
    suspend fun get(): Result<Long?> = localStorageOperationResolver.resolveValue(
        id = SessionsFixBindingTeamCatalog.minutesBetweenExecutionsProperty,
        resolve = {
            it.get(SessionsFixBindingTeamCatalog.minutesBetweenExecutionsProperty)
        },
        onResolveError = { throwable ->
            ReadLongFromLocalStorageException("Failed to read minutes between executions.", throwable)
        },
        onTransactionError = { throwable ->
            ReadLongFromLocalStorageException("Failed to open the minutes between executions storage.", throwable)
        }
    )

    /**
     * The value is passed to update as given, with no range check, so zero or negative minutes are
     * written unchanged.
     */
    suspend fun save(minutes: Long): Result<Unit> = localStorageOperationResolver.resolveValue(
        id = SessionsFixBindingTeamCatalog.minutesBetweenExecutionsProperty,
        resolve = {
            it.update(
                SessionsFixBindingTeamCatalog.minutesBetweenExecutionsProperty,
                minutes
            )
        },
        onResolveError = { throwable ->
            WriteLongToLocalStorageException("Failed to persist minutes between executions.", throwable)
        },
        onTransactionError = { throwable ->
            WriteLongToLocalStorageException("Failed to open the minutes between executions storage.", throwable)
        }
    )
}
