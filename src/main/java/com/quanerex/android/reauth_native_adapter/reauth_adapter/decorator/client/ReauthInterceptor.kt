package com.quanerex.android.reauth_native_adapter.reauth_adapter.decorator.client

import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.repository.ReauthStoreImpl
import com.quanerex.android.reauth_native_adapter.reauth_adapter.interfaces.ReauthStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the proof of the last reauthentication (X-Reauth-Id, X-Reauth-Token) to requests that
 * don't carry one already. Requests go out unchanged while no reauthentication is stored.
 */
class ReauthInterceptor(private val store: ReauthStore = ReauthStoreImpl()) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val model = if (request.header(HEADER_REAUTH_ID) == null) store.load() else null
        if (model == null || model.reauthId.isBlank() || model.reauthToken.isBlank()) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header(HEADER_REAUTH_ID, model.reauthId)
                .header(HEADER_REAUTH_TOKEN, model.reauthToken)
                .build()
        )
    }

    private companion object {
        const val HEADER_REAUTH_ID = "X-Reauth-Id"
        const val HEADER_REAUTH_TOKEN = "X-Reauth-Token"
    }
}
