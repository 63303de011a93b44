package com.mercadopago.sdk.remoteconfig.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.sdk.remoteconfig.dto.Ignite;

import java.util.List;

import retrofit2.Response;
import retrofit2.b.f;
import retrofit2.b.i;

import rx.d_2;

public interface RemoteConfigService {

    @f(a = "ignite")
    @AuthRequired
    d_2<Response<List<Ignite>>> getConfigs(@i(a = "Cache-Control") String cacheControl);
}
