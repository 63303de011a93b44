/*
 * Describes one delayed step: optional duration, screen strings, UX data and deeplink.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * stepDelayScreenType becomes WAITING only when omitted; an explicit null stays null.
 */
@Model
data class StepDto(val duration: Int? = null,
                   val screenType: String?,
                   val ux: UxDto?,
                   val stepDelayScreenType: StepDelayScreenType? = StepDelayScreenType.WAITING,
                   val deeplink: String?) : Serializable
