/*
 * Retrofit declarations for user endpoints, resolved against the client's base URL. Some calls
 * return RxJava Observables and others ApiCall wrappers.
 */
package com.mercadopago.commons.api;

import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.networking.callbackadapters.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UserService {

    @GET("users/me")
    Observable<User> getUser();

    @POST("users")
    ApiCall<User> createUser(@Body User user, @Query("access_token") String accessToken);

    @GET("users/me/contacts")
    ApiCall<Search<User>> getContacts();

    /**
     * Same endpoint as the call above, but it sends the given value as a Cache-Control request
     * header.
     */
    @GET("users/me/contacts")
    ApiCall<Search<User>> getContacts(@Header("Cache-Control") String cacheControl);

    /**
     * These three lookups share the users/search path and differ only in the query parameter name.
     */
    @GET("users/search")
    Observable<User> getMPUserByEmail(@Query("email") String email);

    @GET("users/search")
    Observable<User> getMPUserByNickname(@Query("nickname") String nickname);

    @GET("users/search")
    Observable<User> getMPUserByPhoneNumber(@Query("phone_number") String phoneNumber);

}
