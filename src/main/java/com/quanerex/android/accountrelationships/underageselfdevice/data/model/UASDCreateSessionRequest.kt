package com.quanerex.android.accountrelationships.underageselfdevice.data.model

import com.quanerex.android.accountrelationships.commons.data.model.ARNavigation

/**
 * Model used to store data to create UA SD validation and session, including the information for the navigation.
 */
class UASDCreateSessionRequest(
    val selfDeviceValidationId: String,
    val body: UASDCreateSessionBody,
    val navigation: ARNavigation,
)
