/*
 * Base exception for model download failures. It carries the caller's status code and message, a
 * fixed screen name and a default error value.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.domain

import com.quanerex.android.personvalidation.shared.domain.PVException

internal open class PVTensorFlowLiteModelDownloadException(statusCode: Int, message: String) : PVException(message) {

    /**
     * Final, so every subclass reports the same worker name as its screen.
     */
    final override val screen: String
        get() = WORKER_NAME

    override val errorValue: String
        get() = ERROR

    override val statusCode: Int = statusCode

    companion object {
        const val ERROR = "99"
        private const val WORKER_NAME = "PVTensorFlowLiteModelDownloadWorker"
    }
}
