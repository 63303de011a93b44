/*
 * Holds one tracking payload: a stream name plus a key-value event map.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrackingResponse(val stream: String, val eventData: Map<String, Any>)
