package com.quanerex.android.wallet.home.sections.core.inset

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the inset configuration with internal and external values.
 *
 * @property internal Internal inset values.
 * @property external External inset values.
 */
@Model
data class Inset(
    val internal: InsetValues? = null,
    val external: InsetValues? = null
)
