/*
 * Holds optional chevron color as a string and size as an integer, both null by default.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChevronConfig(
    val color: String? = null,
    val size: Int? = null,
)
