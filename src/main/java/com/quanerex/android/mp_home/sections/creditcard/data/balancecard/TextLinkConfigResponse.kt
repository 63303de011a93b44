/*
 * Holds a text link's label, type and size.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Implements FooterConfigResponse alongside the plain text footer.
 */
@Model
data class TextLinkConfigResponse(
    val text: String?,
    val type: String?,
    val size: String?
) : FooterConfigResponse
