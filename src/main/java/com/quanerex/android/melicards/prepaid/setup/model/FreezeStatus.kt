/*
 * Freeze update response; toggleFreeze keeps only its message.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class FreezeStatus(
    val message: String
)
