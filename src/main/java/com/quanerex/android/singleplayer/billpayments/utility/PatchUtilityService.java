/*
 * Retrofit definition of the PATCH that updates a utility, with a 60-second timeout declared on
 * the interface.
 */
package com.quanerex.android.singleplayer.billpayments.utility;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout;
import com.quanerex.android.singleplayer.billpayments.utility.dto.PatchUtilityBody;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

@ServiceTimeout(timeout = 60, timeUnit = TimeUnit.SECONDS)
public interface PatchUtilityService {

    /**
     * The id replaces {id} in the path, so id 42 targets utilities/42, and the body object is
     * serialized as the request body.
     */
    @Authenticated
    @PATCH("utilities/{id}")
    Call<Utility> updateUtility(@Path("id") long id, @Body PatchUtilityBody patchUtilityBody);

}
