/*
 * Retrofit interface whose getNonce POSTs the device profile to the relative path nonce and
 * returns a Nonce call.
 */
package com.quanerex.android.security.attestation;

import com.quanerex.android.security.device.MobileDeviceProfileSession;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NonceRepository {

    @POST("nonce")
    Call<Nonce> getNonce(@Body MobileDeviceProfileSession deviceProfileSession);
}
