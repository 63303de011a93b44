/*
 * Request body pairing a required action id with its event context.
 */
package com.quanerex.android.mp_home.home.data.remote.model.instantaction

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InstantActionRequestBody(
    private val id:String,
    private val eventContext:String,
)
