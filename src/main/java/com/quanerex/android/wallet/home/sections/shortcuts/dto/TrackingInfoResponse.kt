/*
 * Wraps the show and print tracking payloads in one events field.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrackingInfoResponse(val events: TrackingEventResponse)
