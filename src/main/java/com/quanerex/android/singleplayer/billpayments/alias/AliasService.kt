package com.quanerex.android.singleplayer.billpayments.alias

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.alias.dto.Alias
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.http.a
import retrofit2.http.o

/**
 * Every call declared in this service gets a 60-second timeout.
 */
@ServiceTimeout(timeout = 60, timeUnit = TimeUnit.SECONDS)
interface AliasService {
    @Authenticated
    @o("alias")
    fun postAlias(@a aliasRequest: Alias): Call<AliasResponse>
}
