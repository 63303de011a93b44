/*
 * Retrofit interface whose single POST sends a SocialLogin body to the social registration
 * endpoint and returns the User in an ApiCall.
 */
package com.mercadopago.login.services;

import com.mercadopago.login.dto.SocialLogin;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.networking.callbackadapters.ApiCall;

import retrofit2.http.POST;

public interface LoginService {

    /**
     * Token creation
     */

    @POST("users/social_registration")
    ApiCall<User> createToken(@retrofit2.http.Body SocialLogin body);
}
