package com.quanerex.android.discovery.networking.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.discovery.dtos.Config;

import io.reactivex.Observable;

import retrofit2.b.f;

public interface ConfigService {

    @AuthRequired
    @f(a = "config")
    Observable<Config> getConfig();
}
