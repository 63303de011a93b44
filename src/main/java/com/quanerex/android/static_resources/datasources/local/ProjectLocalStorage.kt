/*
 * Reads and writes the stored project list as a single JSON string in one key-value entry.
 * loadProjects opens the entry and parses it with underscore field naming. It yields null when
 * nothing is stored or the text fails to parse. saveProjects loads the current list, merges
 * incoming projects over it and writes the result back. Storage failures from opening, reading or
 * writing are rethrown to the caller.
 */
package com.quanerex.android.static_resources.datasources.local

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.static_resources.StaticResourcesKeys
import com.quanerex.android.static_resources.model.Project

internal fun loadProjects(): List<Project>? =
    when (val keyValueOption: StorageResult<DefaultKeyValueStore> = StorageProvider.getTransaction(
        StaticResourcesKeys.resourceProjectsProperty,
        StaticResourcesKeys.teamId
    )) {
        is StorageResult.StorageFailure -> throw keyValueOption.error
        is StorageResult.StorageSuccess -> {
            when (val result = keyValueOption.value.get(null)) {
                is StorageResult.StorageFailure -> throw result.error
                is StorageResult.StorageSuccess -> {
                    // The cast assumes this id always holds a String.
                    val resourceString = result.value as String?
                    var parsedResponse: List<Project>? = null

                    // A null stored value skips parsing, so the function returns null.
                    resourceString?.let {
                        try {
                            parsedResponse = GsonBuilder()
                                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                                .create()
                                .fromJson(
                                    resourceString,
                                    ProjectsTypeToken().type
                                )
                        } catch (parsingException: JsonSyntaxException) {
                            // Invalid stored data yields no projects
                        }
                    }

                    parsedResponse
                }
            }
        }
    }

internal fun saveProjects(projects: List<Project>) {
    // Merging needs the current list, and a missing or unparsable entry counts as empty.
    val oldProjects = loadProjects() ?: emptyList()

    // Keys join site and name with a space, so a project with the same site and name is kept once;
    // for example, site "a" and name "b" give "a b".
    val combineMap = HashMap<String, Project>()

    combineMap.putAll(
        oldProjects.map {
            "${it.site} ${it.name}" to it
        }
    )

    // Added after the old entries, so incoming projects replace stored ones that have the same
    // key.
    combineMap.putAll(
        projects.map {
            "${it.site} ${it.name}" to it
        }
    )

    // HashMap keeps no ordering, so the saved list does not preserve the order of either input.
    val updatedResources = combineMap.values.toList()

    when (val keyValueOption: StorageResult<DefaultKeyValueStore> = StorageProvider.getTransaction(
        StaticResourcesKeys.resourceProjectsProperty,
        StaticResourcesKeys.teamId
    )) {
        is StorageResult.StorageFailure -> throw keyValueOption.error
        is StorageResult.StorageSuccess -> {
            // Overwrites the entry with the whole merged list.
            keyValueOption.value.put(Gson().toJson(updatedResources))
        }
    }
}
