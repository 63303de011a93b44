/*
 * Wraps a list of AppView entries and is visible only inside this module.
 */
package com.quanerex.android.errorhandler.v2.tracks.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class Breadcrumb(
    val data: List<AppView>,
)
