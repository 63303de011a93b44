/*
 * Holds an error screen's id, text, background color, text color and duration, each an optional
 * string.
 */
package com.quanerex.android.mp_search.search.uistorage.errorscreen.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ErrorScreen(
    val id: String? = null,
    val text: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val duration: String? = null
) : Serializable
