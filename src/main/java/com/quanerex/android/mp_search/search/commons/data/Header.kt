/*
 * Serializable model for a section header with an optional id, title, button, padding and icon,
 * each defaulting to null.
 */
package com.quanerex.android.mp_search.search.commons.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Header(
    val id: String? = null,
    val title: Text? = null,
    val button: Button? = null,
    val padding: Padding? = null,
    val icon :String? = null
) : Serializable
