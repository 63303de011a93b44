package com.quanerex.android.cardform.data.model.response

/**
 * Security code settings as the association response sends them; any field may be missing.
 */
data class SecurityCodePropertiesDM(
    val cardLocation: String? = null,
    val length: Int? = null,
    val mode: String? = null
)
