/*
 * Survey content for the home screen as a HomeContent item: project and intercept identifiers,
 * optional extra query parameters, and a UI type string with its UiData.
 */
package com.quanerex.android.seller_home_section.survey.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent

@Model
class SurveyResponse(
    val projectId: String,
    val interceptId: String,
    val extraQueryParams: Map<String, String>?,
    val uiType: String,
    val uiData: UiData
) : HomeContent {
    companion object {
        @JvmField
        val VERSION = 1
    }
}
