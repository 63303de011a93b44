/*
 * Retrofit interface that fetches experiment assignments for a user id by platform and site. The
 * singular path returns one Experiment selected by the experiment_name query, and the plural path
 * returns a list; both are marked synchronous.
 */
package com.quanerex.android.melidata.experiments;

import com.quanerex.android.restclient.adapter.bus.annotation.SynchronousCall;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ExperimentsService {

    @SynchronousCall
    @GET("experiments/assignment/{uid}")
    Experiment applicableExperiment(@Path("uid") String uid,
        @Query("platform") String platform,
        @Query("site") String site,
        @Query("experiment_name") String experimentName);

    @SynchronousCall
    @GET("experiments/assignments/{uid}")
    List<Experiment> applicableExperiments(@Path("uid") String uid,
        @Query("platform") String platform,
        @Query("site") String site
    );

}
