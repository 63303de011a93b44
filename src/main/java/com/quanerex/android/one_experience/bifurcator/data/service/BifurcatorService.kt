package com.quanerex.android.one_experience.bifurcator.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.one_experience.bifurcator.data.RemoteBifurcator
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.f
import retrofit2.http.s
import retrofit2.http.u

internal interface BifurcatorService {

    @Authenticated
    @f("bifurcator/{screenId}")
    suspend fun fetchBifurcator(@s("screenId") screenId: String, @u queryMap: Map<String, String>?): RestClientResult<RemoteBifurcator>
}
