package com.quanerex.android.instore.presentation.viewmodels.landing

import com.quanerex.android.instore.framework.model.mobileactions.ISMobileAction

/** Emitted when a mobile action should be executed. */
data class ExecuteMobileAction(val mobileAction: ISMobileAction, val keepOnStack: Boolean = false) : LandingState // ktlint-disable max-line-length
