/*
 * One collect method entry as read from JSON. collaboratorScopes decides whether it is enabled in
 * operator sessions, and the other fields are passed on to the model.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.hardcoded.entities

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CollectMethod(
    val id: String,
    val icon: String,
    val title: String,
    val deeplink: String,
    val collaboratorScopes: List<String>,
    val enabledSites: List<String>,
)
