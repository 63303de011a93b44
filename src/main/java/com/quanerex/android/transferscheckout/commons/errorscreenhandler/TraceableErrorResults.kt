package com.quanerex.android.transferscheckout.commons.errorscreenhandler

abstract class TraceableErrorResults {

    companion object {

        /**
         * [traceableFailure] use to create a failure object of [Result] with
         * [TraceableError] as a result to exception
         * @param journeyId journey the error belongs to
         * @param errorCode code reported for the error
         * @param exception the original exception
         * @return a failed [Result] holding a [TraceableError]
         */
        fun traceableFailure(journeyId: String, errorCode: ErrorCodes, exception: Exception): Result<Nothing> {
            // Result<Nothing> lets this be returned from any function that returns Result<T>.
            // journeyId and errorCode travel inside the TraceableError.
            return Result.failure(
                TraceableError(
                    apiErrorCode = errorCode,
                    exception = exception,
                    journeyId = journeyId
                )
            )
        }
    }
}
