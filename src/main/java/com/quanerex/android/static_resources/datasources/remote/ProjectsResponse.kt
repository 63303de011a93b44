/*
 * Wrapper whose projects list is what ProjectsApi hands back to callers.
 */
package com.quanerex.android.static_resources.datasources.remote

import androidx.annotation.Keep
import com.quanerex.android.static_resources.model.Project

@Keep
data class ProjectsResponse(
    val projects: List<Project>
)
