/*
 * Fetches the project list from the remote API. The base URL comes from the shared endpoint
 * configuration, chosen by the default site type. A REST client with 30-second timeouts and Gson
 * conversion is built for that URL on each call. The projects field is then unwrapped from the
 * service response.
 */
package com.quanerex.android.static_resources.datasources.remote

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.static_resources.common.StaticResourcesConfig
import com.quanerex.android.static_resources.model.Project
import com.quanerex.android.static_resources.network.SiteDefaults
import com.quanerex.android.static_resources.network.SiteType
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

internal class ProjectsApi {

    companion object {
        private const val TIMEOUT_SECONDS = 30L
    }

    suspend fun getProjects(projectRequest: ArrayList<ProjectRequest>): List<Project> {
        val siteDefaults = SiteDefaults.Companion
        val endpoints = StaticResourcesConfig.endpoints
        // Endpoints and site type are read on every call, so a changed setting applies to the next
        // request.
        val urlApi = when (siteDefaults.defaultSiteType) {
            SiteType.RELEASE -> endpoints.release
            SiteType.OMEGA -> endpoints.omega
        }
        val restClient = RestClient.createBuilder(urlApi).apply {
            setWriteTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            setReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            setConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            addConverterFactory(GsonConverterFactory.create())
        }.createService(ProjectsService::class.java)
        // Nothing here catches errors, so any exception from the request reaches the caller.
        return restClient.fetchProjects(projectRequest).projects
    }
}
