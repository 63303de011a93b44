/*
 * Payload of the "cca_credits_reauth" event, read by AcqReauthEventPerformer. The performer
 * requires flowId, uses reauthContext to build the DataLoader, and passes the success, cancelled
 * and failure events on to the result listener.
 */
package com.quanerex.android.credit_card.acquisition.performers.reauth

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.ReauthAmountContextDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ReauthDataloaderDTO
import com.quanerex.android.credits.ui_components.flox.performers.reauth.ReauthContextType
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AcqReauthEventData(
    val flowId: String?,
    val reauthContext: ReauthDataloaderDTO?,
    val onSuccessEvent: FloxEvent<*>?,
    val onCancelledEvent: FloxEvent<*>?,
    val onFailureEvent: FloxEvent<*>?,
    val reauthAmountContext: ReauthAmountContextDTO?,
    val reauthContextType: ReauthContextType?
) : Serializable
