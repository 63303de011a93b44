/*
 * States of a file export: idle, loading, success with the file path, or a server error holding a
 * thrown exception or unavailability.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.model

sealed class FileExportResult {
    object Idle : FileExportResult()
    object Loading : FileExportResult()

    data class Success(val filePath: String) : FileExportResult()

    data class ServerCommError(val reason: Failure) : FileExportResult()

    sealed class Failure {
        data class Exception(val error: Throwable) : Failure()
        object Unavailable : Failure()
    }

}
