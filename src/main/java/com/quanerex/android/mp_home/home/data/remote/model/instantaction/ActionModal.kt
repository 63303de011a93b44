/*
 * Instant action wrapping a ModalResponse, so a modal can be held wherever an InstantAction is
 * expected, such as ActionResponse content.
 */
package com.quanerex.android.mp_home.home.data.remote.model.instantaction

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.instantaction.InstantAction
import com.quanerex.android.mp_home.modal.data.remote.model.ModalResponse

@Model
data class ActionModal(
    val modalResponse: ModalResponse,
) : InstantAction
