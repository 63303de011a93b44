package com.quanerex.android.smarttokenization.mobileactions.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat
import com.quanerex.android.smarttokenization.mobileactions.data.model.request.SecureDataBody
import com.quanerex.android.smarttokenization.mobileactions.data.model.response.SecureDataDM
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SecureDataService {
    @Authenticated
    @POST("/ccap/gateway/tokenization/v2/secure-data")
    @ApiCallIdentifier("secure_data")
    @Format(format = ResponseFormat.CUSTOM)
    suspend fun getSecureData(
        @Body body: SecureDataBody,
        @Header("x-scope") scope: String
    ): Response<SecureDataDM>
}
