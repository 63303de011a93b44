/*
 * Names the HTTP response headers that TraceableError reads for dynamic error UX.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler

enum class DynamicErrorUXHeader(val headerName: String) {
    ERROR_UX_HEADER_KEY(headerName = "x-error-ux"),
    ERROR_UX_HEADER_KEY_ORIGIN(headerName = "x-error-ux-origin")
}
