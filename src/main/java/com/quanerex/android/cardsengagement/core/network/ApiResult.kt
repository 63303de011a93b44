package com.quanerex.android.cardsengagement.core.network

/**
 * A sealed class representing the possible outcomes of an API request.
 * 
 * An [ApiResult] can be either a [Success] containing the returned value or an [ApiError] 
 * representing either a network or HTTP error.
 */
sealed class ApiResult<out T> {
  /**
   * Represents a successful API request, containing the resulting value.
   *
   * @param value The value returned from a successful request.
   */
  data class Success<out T>(val value: T) : ApiResult<T>()

  /**
   * A sealed class representing either a network error or an HTTP error.
   */
  sealed class ApiError(open val error: Throwable) : ApiResult<Nothing>() {
    /**
     * Represents a network error.
     *
     * @property cause The instance of [Throwable] representing the error.
     */
    data class Network(val cause: Throwable) : ApiError(cause)

    /**
     * Represents an error which occurred in the request.
     *
     * @property error The instance of [Throwable] representing the error.
     */
    data class Http(override val error: Throwable) : ApiError(error)
  }

  /**
   * Empty so extension functions can be declared on ApiResult.Companion and called as
   * ApiResult.name(...).
   */
  companion object
}
