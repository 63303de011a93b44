/*
 * Retrofit endpoints on profile_picture/me, both @Authenticated: a multipart POST uploads one file
 * part and returns a ProfilePicture, and a DELETE returns a string. A request goes out only when
 * its Call is executed.
 */
package com.quanerex.android.ui_sections;

import com.quanerex.android.authentication.annotation.Authenticated;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.DELETE;
import retrofit2.http.POST;

public interface ProfilePictureService {

    @Authenticated
    @POST("profile_picture/me")
    @Multipart
    Call<ProfilePicture> uploadProfilePicture(@Part MultipartBody.Part file);

    @Authenticated
    @DELETE("profile_picture/me")
    Call<String> deleteProfilePicture();
}
