package com.quanerex.android.mlwebkit.component.config.model.interceptor

import com.quanerex.android.mlwebkit.component.errors.ComponentError

/**
 * Told of each error of a webkit component (ComponentInterceptors.errorInterceptor).
 */
interface ErrorInterceptor {
    fun onError(error: ComponentError)
}
