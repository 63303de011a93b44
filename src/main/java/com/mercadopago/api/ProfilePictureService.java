/*
 * Declares the Retrofit calls for the current user's profile picture: a multipart POST uploads a
 * photo part and returns a ProfilePicture, and a DELETE removes the photo.
 */
package com.mercadopago.api;

import com.mercadopago.dto.ProfilePicture;
import com.mercadopago.sdk.networking.callbackadapters.ApiCall;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ProfilePictureService {
    @Multipart
    @POST("profile_picture/me")
    ApiCall<ProfilePicture> createPhoto(@Part MultipartBody.Part photo);

    @DELETE("profile_picture/me")
    ApiCall<String> deleteUserPhoto();
}
