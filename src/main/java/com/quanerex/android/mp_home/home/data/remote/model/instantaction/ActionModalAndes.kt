/*
 * Wraps a modal response as an instant action, so a modal payload can travel wherever an
 * InstantAction is expected.
 */
package com.quanerex.android.mp_home.home.data.remote.model.instantaction

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.instantaction.InstantAction
import com.quanerex.android.mp_home.modal.data.remote.model.ModalResponseAndes

/**
 * Equality, hashing and copy come from the data class and depend only on modalResponse.
 */
@Model
internal data class ActionModalAndes(val modalResponse: ModalResponseAndes) : InstantAction
