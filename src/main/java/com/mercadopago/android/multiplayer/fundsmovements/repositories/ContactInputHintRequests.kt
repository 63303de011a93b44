/*
 * Fetches contact input hints for the current identifier, by flow when a flow id is given.
 */
package com.mercadopago.android.multiplayer.fundsmovements.repositories

import com.mercadopago.android.multiplayer.commons.utils.MultiplayerUtils
import com.mercadopago.android.multiplayer.fundsmovements.service.HintsService

suspend fun getContactInputHint(service: HintsService, flowId: String?) =
        MultiplayerUtils.getIdentifier().let {
            // Inside run, this is flowId and it is the identifier; a null flowId skips run and
            // calls getHints.
            flowId?.run { service.getHintsByFlow(it, this) } ?: service.getHints(it)
        }
