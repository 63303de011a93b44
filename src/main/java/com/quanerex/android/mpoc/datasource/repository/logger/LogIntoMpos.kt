/*
 * Appends one message to the MPOS log by suspending on the repository file store's appendLog.
 */
package com.quanerex.android.mpoc.datasource.repository.logger

internal class LogIntoMpos(

    private val repository: LoggerRepositoryImpl,

    private val message: String

) {

    suspend operator fun invoke() {

        repository.fileStore.appendLog(message, LoggerType.MPOS)
    }
}
