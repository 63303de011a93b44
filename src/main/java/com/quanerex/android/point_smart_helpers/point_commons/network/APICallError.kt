/*
 * Lists three kinds of API call failure that callers can report.
 */
package com.quanerex.android.point_smart_helpers.point_commons.network

enum class APICallError {
    CANCELED_PROCESS_ERROR,
    UNKNOWN_HTTP_ERROR,
    OTHER_ERROR
}
