package com.quanerex.android.security.attestation;

import com.quanerex.android.security.device.MobileDeviceProfileSession;

import retrofit2.Call;
import retrofit2.b.a;
import retrofit2.b.o;

public interface NonceRepository {

    @o(a = "nonce")
    Call<Nonce> getNonce(@a MobileDeviceProfileSession deviceProfileSession);
}
