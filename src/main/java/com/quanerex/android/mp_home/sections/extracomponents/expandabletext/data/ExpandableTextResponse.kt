/*
 * Carries expandable text settings as six nullable fields, so a response may leave any of them
 * out.
 */
package com.quanerex.android.mp_home.sections.extracomponents.expandabletext.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ExpandableTextResponse(
    val text: String?,
    val style: String?,
    val color: String?,
    val lineLimit: Int?,
    val expandText: String?,
    val collapseText: String?
)
