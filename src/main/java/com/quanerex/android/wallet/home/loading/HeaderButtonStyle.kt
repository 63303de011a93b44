/*
 * Style of a header button: a type, a single flag that defaults to false, and four nullable
 * paddings, one for each side.
 */
package com.quanerex.android.wallet.home.loading

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HeaderButtonStyle(
    val type: String?,
    val single: Boolean = false,
    val paddingLeft: Int?,
    val paddingTop: Int?,
    val paddingRight: Int?,
    val paddingBottom: Int?
)
