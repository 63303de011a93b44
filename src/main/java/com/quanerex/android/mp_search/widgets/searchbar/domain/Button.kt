/*
 * Holds a search bar button's optional data; every field defaults to null, so an instance may
 * carry any subset of them.
 */
package com.quanerex.android.mp_search.widgets.searchbar.domain

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Button (
    val id: String? = null,
    val link: String? = null,
    val icon: String? = null,
    val accessibilityText: String? = null
): Serializable
