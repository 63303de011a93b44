/*
 * Matches ChevronConfig's fields and null defaults, declared as its own type.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChevronConfigAndes(
    val color: String? = null,
    val size: Int? = null,
)
