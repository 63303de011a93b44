package com.mercadopago.android.moneyout.commons.utils

/**
 * The error tracking map of a failure: the error code the caller tags it with and the screen
 * (fragment), method, class and event where it happened. Null entries are left out.
 */
fun buildErrorMap(
    errorCode: Int? = null,
    fragment: String? = null,
    methodName: String? = null,
    className: String? = null,
    event: String? = null
): HashMap<String, String> {
    val map = HashMap<String, String>()
    errorCode?.let { map["error_code"] = it.toString() }
    fragment?.let { map["error_fragment"] = it }
    methodName?.let { map["error_method"] = it }
    className?.let { map["error_class"] = it }
    event?.let { map["error_event"] = it }
    return map
}

/**
 * The error map of a bloc: [tag] names the bloc class and [method] the method that failed.
 */
fun buildErrorMap(tag: String, method: String): HashMap<String, String> =
    buildErrorMap(methodName = method, className = tag)

/**
 * This result as a [Result2]: Success2 with the value or Failure with the error.
 */
fun <T> Result<T>.toResult2(): Result2 = when (this) {
    is Result.Success -> Result2.Success2(value)
    is Result.Failure -> Result2.Failure(error)
}
