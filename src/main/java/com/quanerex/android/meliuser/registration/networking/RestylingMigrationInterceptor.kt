/*
 * OkHttp interceptor that copies each outgoing request, adds an X-UA-Migration-Restyled header
 * holding the current restyling flag as "true" or "false", and forwards it down the chain.
 */
package com.quanerex.android.meliuser.registration.networking

import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags
import okhttp3.Interceptor
import okhttp3.Response

class RestylingMigrationInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
    request.addHeader("X-UA-Migration-Restyled", RestylingMigrationFlags.isRestylingMigrationEnabled().toString())
    return chain.proceed(request.build())
  }

  companion object
}
