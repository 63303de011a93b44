package com.quanerex.android.static_resources.datasources.remote

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.a
import retrofit2.http.o

/**
 * Sends the whole request list in one authenticated call to the texts path.
 */
internal interface ProjectsService {
    @o("texts")
    @Authenticated
    suspend fun fetchProjects(@a body: List<ProjectRequest>): ProjectsResponse
}
