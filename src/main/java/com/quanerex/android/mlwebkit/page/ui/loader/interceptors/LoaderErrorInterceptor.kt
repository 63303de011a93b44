package com.quanerex.android.mlwebkit.page.ui.loader.interceptors

import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mlwebkit.page.ui.loader.WebkitPageLoader
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * The loader is held through WeakDelegate, so it may be gone and every access is null-safe.
 */
internal class LoaderErrorInterceptor(loader: WebkitPageLoader?) : WebkitComponentErrorHandler {

    private val loader by WeakDelegate(loader)

    // Without an error the component is usable, so the loader may show it as skeleton.
    override suspend fun handleError(url: String?, error: WebkitComponentError?) {
        // A non-null error leaves useSkeleton unchanged, so the spinner is used unless it was set
        // before.
        error?.let {} ?: run {
            loader?.useSkeleton = true
        }
    }
}
