/*
 * Exception for a model download that returned no data; it keeps status 500 but reports its own
 * error value.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.domain

internal class PVNullResponseDataTensorFlowLiteModelDownloadException :
    PVTensorFlowLiteModelDownloadException(500, "ML model data is null") {

    override val errorValue: String
        get() = NULL_RESPONSE_DATA_ERROR

    companion object {
        private const val NULL_RESPONSE_DATA_ERROR = "98"
    }
}
