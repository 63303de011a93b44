/*
 * One clickable landing button, built from an action DTO only when it has a label and either a
 * link or a mobile action.
 */
package com.quanerex.android.instore.presentation.viewmodels.landing

import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.model.mobileactions.ISMobileAction

data class ISLandingAction(
    val label: String,
    val link: String?,
    val mobileAction: ISMobileAction?,
    val type: String?,
    val keepOnStack: Boolean?,
    val trackingInfo: TrackingInfo?
)
