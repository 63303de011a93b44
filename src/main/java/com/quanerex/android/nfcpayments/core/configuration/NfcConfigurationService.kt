package com.quanerex.android.nfcpayments.core.configuration

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.B
import retrofit2.Response
import retrofit2.http.f

interface NfcConfigurationService {

    /**
     * The raw Response lets the repository check the status and a null body itself.
     */
    @Authenticated
    @f("nfc-config")
    suspend fun getNfcConfig(): Response<B>
}
