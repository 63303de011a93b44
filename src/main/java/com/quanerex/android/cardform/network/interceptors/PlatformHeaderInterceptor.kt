/*
 * Rebuilds the value held in the chain's f through newBuilder, passes the header name and the
 * platform acronym to d, and hands what b returns to the chain's a.
 */
package com.quanerex.android.cardform.network.interceptors

import android.content.Context
import com.quanerex.android.ccapcommons.extensions.getPlatform
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

// Tags every request with the acronym of the platform the app runs on.
class PlatformHeaderInterceptor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast requires the incoming chain to be a RealInterceptorChain; any other Chain
        // implementation makes it throw ClassCastException.
        return (chain as RealInterceptorChain)
            .run {
                f.newBuilder()
                    .apply {
                        d(
                            PLATFORM_HEADER,
                            context.getPlatform().acronym
                        )
                    }
                    .b()
            }
            .run(chain::a)
    }

    companion object {
        private const val PLATFORM_HEADER = "x-platform"
    }
}
