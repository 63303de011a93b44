/*
 * An optional size paired with a string key; compared by reference, not value.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PillItemIconResponseAndes(
    val size: IconSizeResponseAndes?,
    val key: String?,
)
