/*
 * Survey card content; description is required, all other fields nullable.
 */
package com.quanerex.android.seller_home_section.survey.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class UiData(
    val icon: String?,
    val title: String?,
    val description: String,
    val cta: String?
)
