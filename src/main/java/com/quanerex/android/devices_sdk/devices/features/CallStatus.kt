/*
 * Serializable set of call-state flags, each nullable so any of them can be absent.
 */
package com.quanerex.android.devices_sdk.devices.features

import java.io.Serializable

data class CallStatus(
    val isCallInProgress: Boolean?,
    val isCarrierCall: Boolean?,
    val isIncomingCall: Boolean?,
    val isSpeakerphoneOn: Boolean?,
) : Serializable
