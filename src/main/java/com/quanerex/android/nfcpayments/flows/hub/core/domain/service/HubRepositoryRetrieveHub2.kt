/*
 * Fetches a HubModel by handing the caller's flags and device id straight to the repository's
 * remote source, with no local lookup in between.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.service

import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.HubModel

/**
 * Arguments pass unchanged and in order, and nothing is caught, so any exception from fetchHub
 * reaches the caller.
 */
internal suspend fun HubRepository.retrieveHubSuspend(nfcActive: Boolean, deafultApp: Boolean, isRestrictiveModeOccupied: Boolean, hasUserCanSeeTokenMessage: Boolean, deviceId: String): HubModel = remoteSource.fetchHub(nfcActive, deafultApp, isRestrictiveModeOccupied, hasUserCanSeeTokenMessage, deviceId)
