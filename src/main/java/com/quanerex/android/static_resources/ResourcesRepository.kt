package com.quanerex.android.static_resources

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.static_resources.configurator.RegistrationProject
import com.quanerex.android.static_resources.datasources.local.loadProjects
import com.quanerex.android.static_resources.datasources.local.saveProjects
import com.quanerex.android.static_resources.datasources.remote.ProjectRequest
import com.quanerex.android.static_resources.datasources.remote.ProjectsApi
import com.quanerex.android.static_resources.model.Project
import java.util.Locale
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Repository responsible for managing the retrieval and synchronization of static resources from the backend.
 *
 * This repository coordinates between local storage and API calls to keep resources
 * up-to-date, skipping the update when the site has already been processed.
 */
object ResourcesRepository {
    /** The last site ID used for resource initialization */
    private var lastSiteId: String? = null

    /**
     * Retrieves project resources from the backend based on registered and local projects.
     *
     * @param siteId The site identifier for which to fetch projects
     * @param registrations List of registered projects and their required versions
     * @return List of projects with their resources and metadata
     */
    suspend fun getProjects(
        siteId: String,
        registrations: List<RegistrationProject>
    ): List<Project> {
        // Get all locally cached projects
        val localProjects = loadProjects().orEmpty()

        // Build project requests from registrations
        val projectRequests = arrayListOf<ProjectRequest>()

        registrations.filter {
            try {
                // Registration sites are uppercased but siteId is not, so siteId must already be
                // uppercase to match. A null site throws, is tracked, and drops only that
                // registration.
                it.site!!.uppercase(Locale.getDefault()) == siteId
            } catch (e: Exception) {
                MeliDataTracker.trackEvent("/money_in/static_resources/network_error")
                    .withData("error", e.stackTrace)
                    .send()
                false
            }
        }.forEach { registration ->
            val local = localProjects.find {
                // The registration site is compared here without uppercasing, so a cached project
                // matches only with the same casing.
                it.name == registration.name && it.site == registration.site
            }
            // version is null when the project is not cached locally.
            projectRequests.add(
                ProjectRequest(
                    name = registration.name,
                    currentVersion = local?.version,
                    supportedVersion = registration.supportedVersion,
                    site = registration.site
                )
            )
        }

        // With no matching registration the API is not called.
        return if (projectRequests.isNotEmpty()) {
            // Fetch requested projects from backend
            val projectsApi = ProjectsApi()
            projectsApi.getProjects(projectRequests) ?: emptyList()
        } else {
            emptyList()
        }

    }

    /** Mutex for thread-safe initialization */
    private val mutex = Mutex()

    /**
     * Initializes and synchronizes static resources from the backend.
     *
     * This function:
     * 1. Invokes the optional callback
     * 2. Determines required project versions based on the registrations and the local cache
     * 3. Fetches updated resources from the API
     * 4. Updates local cache with new resources
     *
     * The function uses a mutex to ensure thread-safe initialization and tracks
     * the last processed site ID to avoid unnecessary updates when the site hasn't changed.
     *
     * @param registrations List of registered projects.
     * @param onResult Optional callback invoked before the resources are fetched
     *
     */
    suspend fun initialize(
        registrations: ArrayList<RegistrationProject>,
        onResult: (() -> Unit)?
    ) {
        // Skip if user is not logged in
        if (!AuthenticationFacade.isUserLogged()) {
            return
        }

        val siteId = AuthenticationFacade.getSiteId() ?: return

        // If we already have a lastSiteId that matches the current siteId, skip the entire process
        if (lastSiteId == siteId) {
            // Unlocked fast path for a site that has already been processed.
            return
        }

        mutex.withLock {
            // Checked again under the lock because another caller may have processed this site
            // while this one waited.
            if (lastSiteId != siteId) {
                // The callback runs inside the lock and before the fetch, and only for a site not
                // yet processed.
                onResult?.invoke()
                val projects = getProjects(siteId, registrations)

                // lastSiteId is set only after the save. A throw from fetch or save leaves the
                // site unprocessed, so a later call retries, but an empty result still marks it
                // done.
                saveProjects(projects)

                // Mark this site as processed
                lastSiteId = siteId
            }
        }
    }
}
