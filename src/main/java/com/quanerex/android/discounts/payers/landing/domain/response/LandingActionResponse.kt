/*
 * Parsed landing action: type arrives as a String, and actionContent stays a raw JsonElement whose
 * shape is left open at parse time.
 */
package com.quanerex.android.discounts.payers.landing.domain.response

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.Tracking

/**
 * Fields declared var can be reassigned after parsing; tracking and actionContent cannot.
 */
@Model
data class LandingActionResponse(
    var title: String?,
    var link: String?,
    var type: String?,
    val tracking: Tracking?,
    var actionType: String?,
    val actionContent: JsonElement?,
    var keepOnStack : Boolean?
)
