/*
 * Holds one action as a serializable value: an optional ISActionType plus optional deep link,
 * mobile action, stack flag and tracking info, each nullable and defaulting to null, so any subset
 * can be given.
 */
package com.quanerex.android.instore.domain.models.bedriven.action

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.commons.models.tracking.ISTrackingInfo
import com.quanerex.android.instore.domain.models.mobileaction.ISMobileAction
import java.io.Serializable

@Model
data class ISAction(

    val type: ISActionType? = null,

    val deepLink: String? = null,

    val mobileAction: ISMobileAction? = null,

    val keepOnStack: Boolean? = null,

    val trackingInfo: ISTrackingInfo? = null

) : Serializable
