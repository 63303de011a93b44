/*
 * Retrofit contract that posts the request list as the JSON body to the texts path, with calls
 * marked as authenticated.
 */
package com.quanerex.android.static_resources.datasources.remote

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ProjectsService {
    @POST("texts")
    @Authenticated
    suspend fun fetchProjects(@Body body: List<ProjectRequest>): ProjectsResponse
}
