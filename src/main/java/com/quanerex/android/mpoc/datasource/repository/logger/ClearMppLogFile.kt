/*
 * Recreates the MPP log file held by the repository's file store.
 */
package com.quanerex.android.mpoc.datasource.repository.logger

internal class ClearMppLogFile(private val repository: LoggerRepositoryImpl) {

    operator fun invoke() {
        with(repository.fileStore) {
            with(mppLogFile) {
                // Without overwrite, an existing file survives, because createNewFile never
                // replaces one.
                if (overwrite && exists()) delete()

                createNewFile()
            }
        }
    }
}
