/*
 * Two nullable flags, close and handle, that configure the bottom sheet's modal.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ModalConfig (
    val close : Boolean?,
    val handle : Boolean?
)
