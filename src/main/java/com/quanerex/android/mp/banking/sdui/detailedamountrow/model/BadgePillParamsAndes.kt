/*
 * Carries a badge pill's text, icon and style settings as plain strings; each defaults to null, so
 * any may be omitted.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgePillParamsAndes(
    val text: String? = null,
    val color: String? = null,
    val size: String? = null,
    val hierarchy: String? = null,
    val icon: String? = null,
    val iconAlignment: String? = null,
    val backgroundType: String? = null
)
