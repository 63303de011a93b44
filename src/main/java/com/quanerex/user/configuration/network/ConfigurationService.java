/*
 * Authenticated Retrofit endpoint whose Observable emits the user's locale configuration from a
 * single GET request.
 */
package com.quanerex.user.configuration.network;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.user.configuration.dto.LocaleConfiguration;

import retrofit2.http.GET;

import rx.Observable;

public interface ConfigurationService {

    @AuthRequired
    @GET("users/configurations/locale")
    Observable<LocaleConfiguration> getLocale();

}
