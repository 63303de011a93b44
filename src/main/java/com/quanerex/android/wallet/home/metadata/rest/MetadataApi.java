package com.quanerex.android.wallet.home.metadata.rest;

import com.quanerex.android.authentication.annotation.AuthRequired;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * In charge of the metadata server calls for the home.
 *
 */
public interface MetadataApi {

    /**
     * Only completion or failure of the report is observed; the response body is ignored.
     */
    @POST("home/metadata")
    @AuthRequired
    Completable report(@Body MetadataRequest metadata);

}
