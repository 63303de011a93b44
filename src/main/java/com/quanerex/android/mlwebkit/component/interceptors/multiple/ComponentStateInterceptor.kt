package com.quanerex.android.mlwebkit.component.interceptors.multiple

/**
 * Told when a component starts and finishes loading, so its host can show or hide its progress.
 */
interface ComponentStateInterceptor {
    fun onLoadingStarted()

    fun onLoadingFinished()
}
