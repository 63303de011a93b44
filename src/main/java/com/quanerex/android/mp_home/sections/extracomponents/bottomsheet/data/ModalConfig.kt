/*
 * Holds a bottom sheet's optional close and handle flags.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ModalConfig(
    val close: Boolean?,
    val handle: Boolean?,
)
