/*
 * Event asking the waiting screen to launch a deeplink from intent parameters.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting

import com.quanerex.android.instore.presentation.utils.ISIntentParam

internal data class LaunchDeeplink(val intentParams: ISIntentParam) : WaitingEvent
