package com.quanerex.android.advertising_atom.atom.sdui.data.error

/**
 * Sealed, so a when over these cases is exhaustive; extending Exception lets each case be thrown.
 * The data objects carry no detail beyond their type.
 */
sealed class SDUINetworkError : Exception() {
    /** The URL construction failed. */
    data object InvalidURL : SDUINetworkError()

    /** The response was not an HTTP response. */
    data object InvalidResponse : SDUINetworkError()

    /** Response body was empty when data was expected. */
    data object NoData : SDUINetworkError()

    /**
     * The request failed at the network level.
     */
    data class RequestFailed(override val cause: Throwable) : SDUINetworkError()

    /**
     * The backend returned an HTTP error status code.
     */
    data class HttpError(val statusCode: Int) : SDUINetworkError()

    /**
     * The response body could not be decoded into the expected type.
     */
    data class DecodingFailed(override val cause: Throwable) : SDUINetworkError()
}
