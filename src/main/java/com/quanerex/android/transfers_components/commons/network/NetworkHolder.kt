/*
 * A process-wide mutable slot for one interceptor. It stays null until a caller assigns it, and
 * the private constructor blocks instantiation.
 */
package com.quanerex.android.transfers_components.commons.network

import com.quanerex.android.transfers_components.clipboard_core.data.interceptors.FlowIdInterceptor

/**
 * Holds the shared clipboard interceptor instance.
 */
class NetworkHolder private constructor() {
    companion object {
        @JvmField
        var clipboardInterceptor: FlowIdInterceptor? = null
    }
}
