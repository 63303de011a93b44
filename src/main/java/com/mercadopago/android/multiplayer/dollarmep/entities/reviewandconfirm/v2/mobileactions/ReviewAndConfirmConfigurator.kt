/*
 * Configuration hook that initializes ActionHandlerRepository with a lambda that creates the
 * review-and-confirm handler.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.mobileactions

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mobile_actions.core.handler.ActionHandlerRepository

class ReviewAndConfirmConfigurator : Configurable {

    override fun configure(context: Context) {
        ActionHandlerRepository.initialize({ ReviewAndConfirmActionHandler() })
    }
}
