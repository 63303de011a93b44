package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The server's answer to a freeze or unfreeze request: the message shown once the switch
 * animation ends.
 */
@Model
data class FreezeStatus(val message: String)
