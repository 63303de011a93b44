/*
 * Holds a loading screen's identifier and the ordered list of search sections it shows, both
 * optional and serializable.
 */
package com.quanerex.android.mp_search.search.uistorage.loadingscreen.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import java.io.Serializable

@Model
data class LoadingScreen(val id: String? = null,
                         val content: List<SearchSection>? = null) : Serializable
