package com.quanerex.android.static_resources

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.static_resources.configurator.ProjectRegistry
import com.quanerex.android.static_resources.datasources.local.loadProjects
import com.quanerex.android.static_resources.datasources.memory.ResourceMemoryCache

/**
 * Provides access to static resources.
 *
 * Before every lookup the registered projects are asked to load their resources.
 * Resources are then looked up in this order:
 * 1. Memory Cache: checked first
 * 2. Local Cache: persistent storage, copied into the memory cache when the memory cache misses
 */
object ResourcesProvider {

    /**
     * Retrieves a text resource for the current site.
     *
     * The function follows this retrieval order:
     * 1. Memory Cache (fastest)
     * 2. Local Cache (if memory cache miss)
     *
     * @param projectName The name of the project containing the resource
     * @param resourceName The key identifying the specific resource
     * @param replacing Map of placeholder replacements (key is the placeholder, value is the replacement)
     * @return The resource value with placeholders replaced, or an empty string if not found
     */
    suspend fun getText(
        projectName: String,
        resourceName: String,
        replacing: Map<String, String>
    ): String {

        // Runs on every call, before the site check. Load errors are only tracked, and the empty
        // catch keeps a tracking failure from breaking the lookup.
        ProjectRegistry.loadResources(callback = {}, errorCallback = { exception ->
            try {
                MeliDataTracker.trackEvent("/money_in/static_resources/network_error")
                    .withData("error", exception.stackTrace)
                    .send()
            } catch (e: Exception) {
            }

        })

        // Without a site ID nothing is looked up and no error is tracked.
        val siteId = AuthenticationFacade.getSiteId() ?: return ""

        // 1. Try memory cache first (fastest path)
        var resource = ResourceMemoryCache.getResource(
            siteId,
            projectName,
            resourceName
        )

        // 2. If memory cache missed, try local cache (persistent cache)
        if (resource == null) {
            val projects = loadProjects()
            // Only the project matching both name and site is copied. All of its resources go in,
            // so later lookups of its other resources hit memory.
            projects?.find { it.name == projectName && it.site == siteId }?.let { project ->
                project.resources.forEach { res ->
                    val key = ResourceMemoryCache.buildKey(
                        project.site,
                        project.name,
                        res.name
                    )
                    // Each entry is paired with the time it was copied from local storage.
                    ResourceMemoryCache.cache.map.put(key, Pair(res, System.currentTimeMillis()))
                }
            }
            // Try memory cache again after populating it from local cache
            resource = ResourceMemoryCache.getResource(
                siteId,
                projectName,
                resourceName
            )

        }

        // A missing value and an empty value are both tracked as an error.
        if(resource?.value == null || resource.value.isEmpty()){
            MeliDataTracker.trackEvent("/money_in/static_resources/result/error").withData("resource", resource?.value).send()
        }

        // 3. Apply string replacements and return
        return resource?.value?.let { content ->
            replacing.entries.fold(content) { acc, (key, value) ->
                acc.replace(key, value)
            }
        } ?: ""
    }
}
