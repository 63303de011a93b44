/*
 * Retrofit definition of the POST that creates a utility, declaring a 60-second timeout.
 */
package com.quanerex.android.singleplayer.billpayments.utility;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout;
import com.quanerex.android.singleplayer.billpayments.utility.dto.PostUtilityBody;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

@ServiceTimeout(timeout = 60, timeUnit = TimeUnit.SECONDS)
public interface PostUtilityService {

    /**
     * The body object is serialized as the request body and the flag is appended as a query
     * parameter, giving for example utilities?removeFromStack=false.
     */
    @Authenticated
    @POST("utilities")
    Call<Utility> createUtility(@Body PostUtilityBody body, @Query("removeFromStack") boolean removeFromStack);
}
