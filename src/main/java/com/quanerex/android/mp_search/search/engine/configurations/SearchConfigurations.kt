/*
 * Carries optional search settings, each nullable and null by default, so a loaded copy may lack
 * any of them.
 */
package com.quanerex.android.mp_search.search.engine.configurations

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * SearchEngineConfigProviderImpl replaces missing values with its own defaults.
 */
@Model
internal data class SearchConfigurations(
    val maxResults: Int? = null,
    val waitToRemoteSearch: Long? = null,
    val maxActionsMatchingTitle: Int? = null,
    val maxCharactersStartWith: Int? = null,
    val searchType: String? = null,
    val ttl: Long? = null,
    val minCharactersToRemoteSearch: Int? = null
) : Serializable
