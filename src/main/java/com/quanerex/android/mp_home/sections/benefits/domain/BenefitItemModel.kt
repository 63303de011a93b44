/*
 * Holds one benefit entry; every field is nullable, so consumers must handle absent values.
 */
package com.quanerex.android.mp_home.sections.benefits.domain

data class BenefitItemModel(
    val type: BenefitTypeModel?,
    val imageBackground: String?,
    val deeplink: String?,
    val accessibilityText: String?,
    val content: ContentModel?,
    val eventData: Map<String, Any>?
)
