/*
 * Holds an optional title, subtitle, icon, type string and no-argument icon callback; every field
 * defaults to null, so an empty instance is valid.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CongratsHeaderModel(
    val title: String? = null,
    val icon: String? = null,
    val subtitle: String? = null,
    val iconEvent: (() -> Unit)? = null,
    val type: String? = null,
) : Serializable
