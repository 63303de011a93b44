package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.B
import retrofit2.Response
import retrofit2.http.f

interface CardHelpService {

    /**
     * Returning the raw Response means Retrofit does not throw on a non-2xx status; the repository
     * checks it itself.
     */
    @Authenticated
    @f("help")
    suspend fun fetchHelp(): Response<B>
}
