package com.quanerex.android.credits.ui_components.flox.performers.reauth

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.ReauthAmountContextDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ReauthDataloaderDTO
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Data class which holds all data required to execute the [ReauthEventPerformer] event.
 */
@Model
internal data class ReauthEventData(val flowId: String?,
                                    val reauthContext: ReauthDataloaderDTO?,
                                    val onSuccessEvent: FloxEvent<*>?,
                                    val onCancelledEvent: FloxEvent<*>?,
                                    val onFailureEvent: FloxEvent<*>?,
                                    val reauthAmountContext: ReauthAmountContextDTO?,
                                    val reauthContextType: ReauthContextType?): Serializable
