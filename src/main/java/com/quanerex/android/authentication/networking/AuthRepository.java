package com.quanerex.android.authentication.networking;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

interface AuthRepository {
    @POST
    Call<ResponseBody> create(@Url String url, @Body RequestBody body);
    @PUT
    Call<ResponseBody> modify(@Url String url, @Body RequestBody body);
}
