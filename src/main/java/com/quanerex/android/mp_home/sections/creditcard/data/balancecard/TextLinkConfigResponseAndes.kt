/*
 * Config for a "link" footer, holding its text, type and size, and each may be null.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class TextLinkConfigResponseAndes(
    val text: String?,
    val type: String?,
    val size: String?,
): FooterConfig
