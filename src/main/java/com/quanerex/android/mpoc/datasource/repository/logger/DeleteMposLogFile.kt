/*
 * Deletes the auxiliary MPOS file; invoke returns File.delete's success flag.
 */
package com.quanerex.android.mpoc.datasource.repository.logger

import java.io.File

internal class DeleteMposLogFile(private val auxMposFile: File) {

    operator fun invoke() = auxMposFile.delete()
}
