/*
 * Retrofit service declaring two experiment endpoints: a paged listing of all assignments for a
 * uid, and a lookup of one named experiment. Each method returns the decoded body directly rather
 * than a Call, so it blocks the thread that calls it.
 */
package com.quanerex.android.melidata.experiments

import com.quanerex.android.restclient.adapter.bus.annotation.SynchronousCall
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

public interface ExperimentsApi {
    /**
     * offset and limit page the listing. Retrofit leaves a null last_updated out of the query.
     */
    @SynchronousCall
    @GET("experiments/assignments/{uid}")
    public fun getAssignments(
        @Path("uid") uid: String?, @Query("platform") platform: String?, @Query("site") site: String?,
        @Query("business") business: String?, @Query("version") version: String?, @Query("extended") extended: String?,
        @Query("last_updated") last_updated: String?, @Query("user_id") user_id: String?, @Query("offset") offset: Int,
        @Query("limit") limit: Int, @Header("x-version-new") value: String?
    )
            : Assignments

    /**
     * Returns null when there is no body for the named experiment.
     */
    @SynchronousCall
    @GET("experiments/assignment/{uid}")
    public fun getExperiment(
        @Path("uid") deviceId: String?, @Query("platform") platform: String?, @Query("site") siteId: String?,
        @Query("experiment_name") name: String?, @Query("extended") extended: String?, @Query("user_id") userId: String?
    )
            : Experiment?
}
