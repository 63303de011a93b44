package com.quanerex.android.static_resources.datasources.local

import com.google.gson.reflect.TypeToken
import com.quanerex.android.static_resources.model.Project

/**
 * Type [TypeToken] to create the list of [Project] objects from the stored Json.
 */
internal class ProjectsTypeToken : TypeToken<List<Project>>()
