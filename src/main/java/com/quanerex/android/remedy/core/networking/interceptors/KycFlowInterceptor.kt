/*
 * Marks each request with sandbox and mock-server values chosen from the stored environment. On
 * construction it also rebuilds the KYC and upload clients against the URL for that environment.
 * The environment is reread on every request, while the base URL is fixed when this interceptor is
 * created.
 */
package com.quanerex.android.remedy.core.networking.interceptors

import android.content.Context
import com.quanerex.android.remedy.core.networking.KycServiceClient
import com.quanerex.android.remedy.core.networking.LongTimeoutServiceClient
import com.quanerex.android.remedy.utils.ActionStyles
import okhttp3.Interceptor
import okhttp3.Response

internal class KycFlowInterceptor(context: Context) : Interceptor {

    companion object {
        val flowLevels = listOf(
            "flow-level-0",
            "flow-level-1",
            "flow-level-2",
            "flow-level-3",
            "flow-level-4",
            "flow-level-5",
            "flow-level-6",
            "custom-flow"
        )
    }

    /**
     * Declared before the init block so it is already set when init calls getBaseUrl.
     */
    private val settings = ActionStyles.AppStorageAccess.getInstance(context)

    // Rebuilds the clients so they point at the base URL of the current environment
    init {
        KycServiceClient.getInstance().run {
            service = null
            initialize(context, getBaseUrl())
        }

        LongTimeoutServiceClient.getInstance().run {
            service = null
            initialize(context, getBaseUrl())
        }
    }

    /**
     * For environment rester, the stored rester_rrn is formatted into the tunnel template, and a
     * missing value appears as the text null. Every other environment uses the fixed address.
     */
    fun getBaseUrl() = if (settings.getEnvironment().equals("rester", ignoreCase = true)) {
        String.format(
            "https://tunnel.marketplace.example/rrn-%s/kyc-middle-end/",
            settings.getString(
                "rester_rrn",
                null
            )
        )
    } else {
        "https://api.marketplace.example/kyc-middle-end/"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        val environment = settings.getEnvironment()

        // The value is the text true for sandbox, mock or iv_compliant_sandbox in any letter case,
        // and false otherwise.
        request.a(
            "X-Api-Sandbox",
            (environment.equals("sandbox", ignoreCase = true) ||
                environment.equals("mock", ignoreCase = true) ||
                environment.equals("iv_compliant_sandbox", ignoreCase = true)).toString()
        )

        if (environment.equals("mock", ignoreCase = true)) {
            // The stored level indexes flowLevels, so 0, the default, gives flow-level-0 and 7
            // gives custom-flow.
            val level = settings.preferences.getInt(
                "level",
                0
            )
            request.a("X-Mock-Server", flowLevels[level])
        } else if (environment.equals("rester", ignoreCase = true)) {
            request.a("X-Mock-Server", "custom-flow")
        }

        return chain.proceed(request.build())
    }
}
