/*
 * Declares the authenticated GET call that asks whether the tab bar must refresh for an
 * initiative, with the answer decoded into a Refresh.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ou.onboarding_unificado.data.source.network.dto.Refresh
import retrofit2.http.GET
import retrofit2.http.Path

internal interface RefreshApi {
    @Authenticated
    @GET("hub-seller/api/tabbar-refresh/{initiative}")
    suspend fun refresh(@Path("initiative") initiative: String): Refresh
}
