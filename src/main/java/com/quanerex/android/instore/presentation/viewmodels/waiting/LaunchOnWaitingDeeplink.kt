/*
 * Event carrying an on-waiting response for a deeplink launch.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting

import com.quanerex.android.instore.dtos.OnWaitingResponse

internal data class LaunchOnWaitingDeeplink(val onWaitingResponse: OnWaitingResponse) : WaitingEvent
