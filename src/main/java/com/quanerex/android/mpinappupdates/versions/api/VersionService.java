/*
 * Declares a Retrofit endpoint that fetches one Android version record as an RxJava Observable.
 */
package com.quanerex.android.mpinappupdates.versions.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.mpinappupdates.versions.dto.Version;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Retrofit Service Contract for {@link Version Versions}
 */
public interface VersionService {

    /**
     * The version string fills the path segment, and cacheControl is sent unchanged as the
     * Cache-Control header.
     */
    @AuthRequired
    @GET("platforms/android/versions/{version}")
    Observable<Version> getVersion(
        @Path("version") String version,
        @Header("Cache-Control") String cacheControl
    );
}
