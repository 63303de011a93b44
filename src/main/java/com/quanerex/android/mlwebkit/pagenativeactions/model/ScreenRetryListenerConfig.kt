package com.quanerex.android.mlwebkit.pagenativeactions.model

import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

enum class ScreenRetryListenerConfig {
    CUSTOM {
        override fun retryListenerAction(
            nativeApi: WebKitPageNativeActionApi,
            id: String?
        ): () -> Unit {
            return {
                // id may be null, in which case the map carries a null value under "id".
                val data = mapOf("id" to id)
                // Sent to the page's JavaScript as the result of its error screen command; nothing
                // is sent when the page has no event bus or web view.
                nativeApi.eventBus?.webKitView?.executeJavascriptMethod(data, METHOD_NAME)
            }
        }
    },
    DEFAULT {
        override fun retryListenerAction(
            nativeApi: WebKitPageNativeActionApi,
            id: String?
        ): () -> Unit {
            return {
                // Does nothing when the page has no navigation api.
                nativeApi.navigationApi?.reload()
            }
        }
    },
    NONE {
        override fun retryListenerAction(
            nativeApi: WebKitPageNativeActionApi,
            id: String?
        ): (() -> Unit)? {
            return null
        }
    };

    /**
     * Returns the callback to run on retry, or null for NONE; the lambda captures nativeApi and id
     * and acts only when invoked.
     */
    abstract fun retryListenerAction(
        nativeApi: WebKitPageNativeActionApi,
        id: String?
    ): (() -> Unit)?

    companion object {
        private const val METHOD_NAME = "error_screen_command_result"
    }
}
