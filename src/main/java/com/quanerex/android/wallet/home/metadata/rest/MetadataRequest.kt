/*
 * Wraps an optional location that stays null unless a caller sets it.
 */
package com.quanerex.android.wallet.home.metadata.rest

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class MetadataRequest(

    var location: LocationRequest? = null
)
