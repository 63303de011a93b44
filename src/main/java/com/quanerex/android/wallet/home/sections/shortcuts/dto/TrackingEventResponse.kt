/*
 * Pairs two tracking payloads, one under show and one under print.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrackingEventResponse(val show: TrackingResponse, val print: TrackingResponse)
